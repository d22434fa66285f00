// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads): an ad service gets a plain stand-in. No ad
// network here: loads succeed, full-screen ads run their callbacks, banners and native ads are empty views. This
// file: MobileAds, whose initialization completes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus() {
        };
        post(() -> listener.onInitializationComplete(status));
    }

    /** Ad callbacks arrive on the main thread, after the call that asked for them has returned. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
