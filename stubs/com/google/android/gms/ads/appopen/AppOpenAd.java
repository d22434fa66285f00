// Stand-in for Google Mobile Ads' AppOpenAd (see MobileAds and FullScreenAd): a load succeeds with an ad that shows
// nothing but runs its full-screen callbacks.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAd extends FullScreenAd {
    private AppOpenAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AppOpenAd ad = new AppOpenAd(adUnitId);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        showAd(activity, null);
    }

    /** onAdLoaded takes the AppOpenAd, as the library's AdLoadCallback<AppOpenAd> gives it. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError error) {
        }
    }
}
