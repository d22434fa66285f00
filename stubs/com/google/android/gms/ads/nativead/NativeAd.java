// Stand-in for Google Mobile Ads' NativeAd (see MobileAds): an ad with no assets and no video.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public final class NativeAd {
    private final VideoController videoController = new VideoController();
    private final MediaContent mediaContent = () -> videoController;

    public NativeAd() {
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public void destroy() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
