// Stand-in for Google Mobile Ads' InterstitialAd (see MobileAds and FullScreenAd): a load succeeds with an ad that
// shows nothing but runs its full-screen callbacks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad = new InterstitialAd(adUnitId);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }
}
