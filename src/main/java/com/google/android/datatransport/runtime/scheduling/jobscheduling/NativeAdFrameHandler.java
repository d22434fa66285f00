package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads2.VideoEndCallback;

/**
 * The app's native-ad handler that AdManager.loadNativeAd hands to the ad loader (kind 3, the only kind built):
 * shows the loaded ad in the given frame, in place of what the frame held.
 */
public final class NativeAdFrameHandler implements NativeAd.OnNativeAdLoadedListener {
    public final Context context;
    public final FrameLayout frameLayout;
    public final int kind;

    public NativeAdFrameHandler(Context context, FrameLayout frameLayout, int kind) {
        this.context = context;
        this.frameLayout = frameLayout;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(context);
        adView.setNativeAd(nativeAd);
        nativeAd.getMediaContent().getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback());
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
