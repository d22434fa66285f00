package com.supercoders.superdownloadervideo.webservices;

import android.content.Context;

/**
 * Downloads a Facebook video through the download-link APIs (DownloadVideosMain.calldlApisData):
 * their renditions are offered in a list (app/downloader/ItemView.java), and the one picked is saved
 * with this class's context (app/rating/DialogClickHandler.java).
 */
public final class FbVideoDownloader {
    // The screen of the latest download
    private static Context context;
    public final String url;

    /** The mode names the caller's site; the app passes 2, Facebook, the only one. */
    public FbVideoDownloader(Context context, String url, int mode) {
        FbVideoDownloader.context = context;
        this.url = url;
    }

    public static Context getContext() {
        return context;
    }

    /** Asks the first download-link API for the video's renditions (the second one if that fails). */
    public void DownloadVideo() {
        DownloadVideosMain.calldlApisData(url, 0);
    }
}
