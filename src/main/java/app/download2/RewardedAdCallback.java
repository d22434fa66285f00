/*
 * Receives the result of a rewarded ad load and stores the ad, or clears it on failure, in one of
 * two places chosen by kind. Kind 0 uses the activity's mRewardedAd field, and any other kind uses
 * the static AdManager.rewardedAd. For the static slot, the target is also attached to the ad as
 * its full screen content callback.
 */
package app.download2;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.AdManager;

public final class RewardedAdCallback extends RewardedAdLoadCallback {

    /**
     * Also fixes how target is cast, so a target of the wrong type fails with ClassCastException
     * when a load result arrives.
     */
    public final int kind;

    // Activity (kind 0) or full screen content callback (other kinds)
    public final Object target;

    // --- Constructor ---
    public RewardedAdCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    // --- Main Logic Methods ---

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        switch (this.kind) {
            case 0:
                // Both kinds take the same path.
                setRewardedAd(ad);
                break;
            default:
                setRewardedAd(ad);
                break;
        }
    }

    public final void setRewardedAd(RewardedAd rewardedAd) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                ((MainActivityNewUi) this.target).mRewardedAd = rewardedAd;
                break;
            default:
                // The ad is stored before setFullScreenContentCallback, which reads it back from
                // the static field.
                AdManager.rewardedAd = rewardedAd;
                Log.d("TAG", "Ad was loaded.");
                AdManager.rewardedAd.setFullScreenContentCallback((FullScreenContentCallback) this.target);
                break;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(adError, "adError");
                Log.d("ContentValues", adError.getMessage());
                ((MainActivityNewUi) this.target).mRewardedAd = null;
                break;
            default:
                // A failure only logs and clears the slot; no retry is made here.
                Log.d("TAG", adError.getMessage());
                AdManager.rewardedAd = null;
                break;
        }
    }
}
