/*
 * The base screen sets up the WebView with scraper mode 3 and button kind 11. open only titles the
 * window and has DownloadWebController mode 11 load the site, with no chrome client of its own.
 */
package com.supercoders.superdownloadervideo.tiktok_methods;

import app.download.DownloadWebController;
import viewbinding.TikTokWebBinding;

/** TikTok download method 3: musicaldown (app/download/DownloadWebController.java mode 11), all its links polled. */
public final class TikTokDownloadCloudBypassWebview_method_3 extends TikTokMethodWebview {
    public static String label = "TikTok method 3";
    public TikTokWebBinding webHolder;

    public TikTokDownloadCloudBypassWebview_method_3() {
        super(3, 11);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        webHolder = views;
        setTitle(label);
        new DownloadWebController(this, 11).loadDefaultUrl();
    }
}
