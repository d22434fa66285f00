package com.supercoders.superdownloadervideo.tiktok_methods;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.TargetTaskRunnable;

import com.superdownloadervideo.R;

import java.nio.charset.StandardCharsets;

import app.ui.DownloadStartListener;
import app.webview.FacebookWebChromeClientMethod2;
import viewbinding.TikTokWebBinding;

/**
 * Facebook download method 2: getfvid's result page for the link, polled for a[21] (app/webview/LinkScraper.java
 * mode 0, app/callbacks/LinkResultCallback.java mode 1 saves it); the button opens the site
 * (app/callbacks/ViewClickHandler.java kind 9).
 */
public final class FacebookDownloadCloudBypassWebview_method_2 extends TikTokMethodWebview {
    public TikTokWebBinding binding;
    // True for two seconds after a back at the first page: a second back closes the screen
    public boolean pending;

    public FacebookDownloadCloudBypassWebview_method_2() {
        super(0, 9);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        binding = views;
        views.webButton.setText(R.string.fb_open_site);
        views.webView.setWebChromeClient(new FacebookWebChromeClientMethod2(this, 1));
        views.webView.setDownloadListener(new DownloadStartListener(2));
        views.webView.postUrl("https://www.getfvid.com/downloader",
                ("url=" + Uri.encode(link)).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else if (pending) {
            super.onBackPressed();
        } else {
            pending = true;
            Toast.makeText(this, R.string.press_back_again, Toast.LENGTH_SHORT).show();
            client.handler.postDelayed(new TargetTaskRunnable(this, 19), 2000);
        }
    }
}
