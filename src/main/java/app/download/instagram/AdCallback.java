/*
 * Handles full-screen interstitial ad events for the download fragment, with the behaviour picked
 * by variant. On dismissal, variant 1 chains a second interstitial that carries a variant-0
 * callback. Variant 0 ends the chain: it shows a completion toast when its ad appears. Both
 * variants clear AdManager.interstitialAd once an ad is shown and uncheck the fragment's ad switch
 * if showing fails. Any other variant defers to the base callback and loads the next interstitial
 * after dismissal.
 */
package app.download.instagram;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.superdownloadervideo.R;

import app.ads2.AdManager;
import util.BucketSelector;

public final class AdCallback extends FullScreenContentCallback {
    // Selects which ad flow of the fragment this callback belongs to.
    public final int variant;

    public final DownloadMainFragment fragment;

    public AdCallback(DownloadMainFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (variant) {
            case 0:
                break;
            case 1:
                // The new callback has variant 0, so dismissing the second ad does nothing further
                // and the chain stops after two ads.
                AdManager.showInterstitial(this.fragment.myselectedActivity, new AdCallback(this.fragment, 0));
                break;
            default:
                super.onAdDismissedFullScreenContent();
                AdManager.loadInterstitial(this.fragment.getActivity());
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (variant) {
            case 0:
            case 1:
                // A failed show in either chained variant leaves the ad switch unchecked.
                if (this.fragment.binding.adSwitch.isChecked()) {
                    this.fragment.binding.adSwitch.setChecked(false);
                }
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (variant) {
            case 0:
                BucketSelector.showToast(this.fragment.myselectedActivity, this.fragment.getString(R.string.completad));
                AdManager.interstitialAd = null;
                return;
            case 1:
                AdManager.interstitialAd = null;
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }
}
