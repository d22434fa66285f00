package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

/**
 * The TikTok link whose API reply app/download2/VideoResponseHandler.java (mode 2) saves, with the
 * screen it saves through. App code, under the package name the code gives it.
 */
public final class DownloadTarget {
    // The pasted link
    public final String link;
    // The context the video is saved with
    public final Context context;

    public DownloadTarget(String link, Context context) {
        this.link = link;
        this.context = context;
    }
}
