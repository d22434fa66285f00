/*
 * One TikTok download screen. The base class builds the WebView, whose client polls with scraper
 * mode 2, and whose button uses click kind 10. open then titles the window, sets its polling
 * chrome client and loads the site through DownloadWebController mode 10.
 */
package com.supercoders.superdownloadervideo.tiktok_methods;

import app.download.DownloadWebController;
import app.webview.TikTokWebChromeClientMethod2;
import viewbinding.TikTokWebBinding;

/** TikTok download method 2: its site's page (app/download/DownloadWebController.java mode 10), polled for a[0]. */
public final class TikTokDownloadCloudBypassWebview_method_2 extends TikTokMethodWebview {
    public static String label = "TikTok method 2";
    public TikTokWebBinding binding;
    public TikTokWebBinding webHolder;

    public TikTokDownloadCloudBypassWebview_method_2() {
        super(2, 10);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        binding = webHolder = views;
        setTitle(label);
        views.webView.setWebChromeClient(new TikTokWebChromeClientMethod2(this, 1));
        new DownloadWebController(this, 10).loadDefaultUrl();
    }
}
