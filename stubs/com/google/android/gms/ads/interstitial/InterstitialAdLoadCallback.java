// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (see MobileAds): onAdLoaded takes the InterstitialAd, as
// the library's AdLoadCallback<InterstitialAd> gives it.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
