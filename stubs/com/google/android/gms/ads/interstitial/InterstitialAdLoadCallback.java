// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (see MobileAds). onAdLoaded takes Object, the erased
// form the app's subclass overrides.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(Object interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
