package com.supercoders.superdownloadervideo.tiktok_methods;

import app.webview.TikTokDownloadListener;
import app.webview.TikTokUrlLoaderMethod6;
import viewbinding.TikTokWebBinding;

/**
 * TikTok download method 6: getvidtik (app/webview/TikTokUrlLoaderMethod6.java), polled for a[7]; a download the
 * page starts itself is saved too (app/webview/TikTokDownloadListener.java).
 */
public final class TikTokDownloadCloudBypassWebview_method_6 extends TikTokMethodWebview {
    public static String label = "TikTok method 6";
    public TikTokWebBinding binding;

    public TikTokDownloadCloudBypassWebview_method_6() {
        super(6, 14);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        binding = views;
        setTitle(label);
        views.webView.setDownloadListener(new TikTokDownloadListener(this, 0));
        new TikTokUrlLoaderMethod6(this, 0).loadHomePage();
    }
}
