/*
 * The base screen gets scraper mode 7 and button kind 15, and open has DownloadWebController mode
 * 13 load the site. Like methods 3 and 5, it adds no chrome client.
 */
package com.supercoders.superdownloadervideo.tiktok_methods;

import app.download.DownloadWebController;
import viewbinding.TikTokWebBinding;

/** TikTok download method 7: its site's page (app/download/DownloadWebController.java mode 13), polled for a[0]. */
public final class TikTokDownloadCloudBypassWebview_method_7 extends TikTokMethodWebview {
    public static String label = "TikTok method 7";
    public TikTokWebBinding webHolder;

    public TikTokDownloadCloudBypassWebview_method_7() {
        super(7, 15);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        webHolder = views;
        setTitle(label);
        new DownloadWebController(this, 13).loadDefaultUrl();
    }
}
