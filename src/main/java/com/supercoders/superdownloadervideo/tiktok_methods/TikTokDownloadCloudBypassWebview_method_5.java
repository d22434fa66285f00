/*
 * Scraper mode 5 and button kind 13 go to the base screen, while the site comes from
 * DownloadWebController mode 12, so the three numbers are set separately. open sets no chrome
 * client, only the title.
 */
package com.supercoders.superdownloadervideo.tiktok_methods;

import app.download.DownloadWebController;
import viewbinding.TikTokWebBinding;

/** TikTok download method 5: tiktokdownload.online (app/download/DownloadWebController.java mode 12), polled for a[6]. */
public final class TikTokDownloadCloudBypassWebview_method_5 extends TikTokMethodWebview {
    public static String label = "TikTok method 5";
    public TikTokWebBinding webHolder;

    public TikTokDownloadCloudBypassWebview_method_5() {
        super(5, 13);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        webHolder = views;
        setTitle(label);
        new DownloadWebController(this, 12).loadDefaultUrl();
    }
}
