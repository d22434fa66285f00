// Stand-in for Google Mobile Ads' VideoController (see MobileAds): the stand-in's native ads carry no video, so the
// lifecycle callbacks it is given are never called.
package com.google.android.gms.ads;

public final class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
