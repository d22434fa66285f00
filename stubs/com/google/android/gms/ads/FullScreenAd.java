// Part of the Google Mobile Ads stand-in (see MobileAds): what the interstitial, rewarded and app-open stand-ins
// share. Showing one runs its full-screen callbacks in order: shown, impression, dismissed. An ad shows once;
// showing it again reports a failure to show.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback callback;
    private boolean shown;

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return callback;
    }

    /** Runs the callbacks set at the time each one is due; onShown runs between the impression and dismissal. */
    protected void showAd(Activity activity, Runnable onShown) {
        if (shown) {
            MobileAds.post(() -> {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        MobileAds.post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            if (callback != null) {
                callback.onAdImpression();
            }
            if (onShown != null) {
                onShown.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
