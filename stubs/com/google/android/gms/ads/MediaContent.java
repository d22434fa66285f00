// Stand-in for Google Mobile Ads' MediaContent (see MobileAds and NativeAd).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
