package com.supercoders.superdownloadervideo.tiktok_methods;

import app.webview.TikTokWebChromeClientMethod4;
import viewbinding.TikTokWebBinding;

/**
 * TikTok download method 4: a downloader site where the user pastes the link; its first "download-link" is polled.
 */
public final class TikTokDownloadCloudBypassWebview_method_4 extends TikTokMethodWebview {
    public static String label = "TikTok method 4";
    public TikTokWebBinding binding;

    public TikTokDownloadCloudBypassWebview_method_4() {
        super(4, 12);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        binding = views;
        setTitle(label);
        views.webView.setWebChromeClient(new TikTokWebChromeClientMethod4(this, 1));
        // The site's address is not in the code: a placeholder host, as app/download/DownloadWebController.java has
        views.webView.loadUrl("http://service.example/");
    }
}
