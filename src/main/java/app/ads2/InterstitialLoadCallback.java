/*
 * Receives interstitial load results for AdManager. A failed load clears the shared ad, and a
 * successful one is stored only while the show limit allows it.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // After a failure, showInterstitial takes its not-ready branch until a later load
        // succeeds.
        AdManager.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Loaded ads are only kept while fewer than 14 have been shown
        if (AdManager.showCount < 14) {
            AdManager.interstitialAd = interstitialAd;
        }
    }
}
