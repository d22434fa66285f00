package com.supercoders.superdownloadervideo.tiktok_methods;

import app.webview.TikTokWebChromeClient;
import viewbinding.TikTokWebBinding;

/** TikTok download through a downloader site whose form LinkScraper (mode 1) fills with videoUrl on each poll. */
public final class TikTokDownloadCloudBypassWebview extends TikTokMethodWebview {
    public static String videoUrl;
    public TikTokWebBinding binding;

    public TikTokDownloadCloudBypassWebview() {
        super(1, -1);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        binding = views;
        videoUrl = link;
        views.webView.setWebChromeClient(new TikTokWebChromeClient(this, 1));
        // The site's address is not in the code: a placeholder host, as app/download/DownloadWebController.java has
        views.webView.loadUrl("http://service.example/");
    }
}
