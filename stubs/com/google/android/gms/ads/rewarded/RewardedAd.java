// Stand-in for Google Mobile Ads' RewardedAd (see MobileAds and FullScreenAd): a load succeeds; showing the ad runs
// its full-screen callbacks and earns its reward (one "coins") before it is dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {
    private final RewardItem rewardItem = new RewardItem() {
        @Override
        public int getAmount() {
            return 1;
        }

        @Override
        public String getType() {
            return "coins";
        }
    };

    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        RewardedAd ad = new RewardedAd(adUnitId);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showAd(activity, () -> listener.onUserEarnedReward(rewardItem));
    }
}
