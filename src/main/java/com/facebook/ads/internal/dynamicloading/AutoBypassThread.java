package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import app.downloader.VideoLinkResolver;

/**
 * The "auto bypass" thread of the method-choice dialog (app/downloader/DownloadChoiceListener.java),
 * kept in DownloadVideosMain.autoBypassThread: it resolves the link with VideoLinkResolver, mode 1
 * through the download service behind the short link, mode 2 through Douyin's item info. App code,
 * under the package name the code gives it.
 */
public final class AutoBypassThread extends Thread {
    public AutoBypassThread(String link, Context context, int mode) {
        super(new VideoLinkResolver(link, context, mode - 1));
    }
}
