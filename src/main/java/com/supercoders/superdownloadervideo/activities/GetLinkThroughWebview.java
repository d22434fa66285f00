package com.supercoders.superdownloadervideo.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PayloadTaskRunnable;

import app.callbacks.WebPageClient;
import app.work.WorkSpecHolder;
import download.DownloadHelper;

/**
 * Saves the video of a page ("myvidurl") opened in a WebView: 2 s after each page has loaded,
 * app/callbacks/WebPageClient.java posts the link task (androidx.appcompat.widget.PayloadTaskRunnable kind 20), which hands the
 * page's video address to the HTMLOUT bridge; the first one is saved. binding is that of
 * activity_get_link_through_webview.xml (app/work/WorkSpecHolder.java kind 14: first the root, second the WebView).
 */
public final class GetLinkThroughWebview extends AppCompatActivity {
    public WorkSpecHolder binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PayloadTaskRunnable linkTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WorkSpecHolder.inflate(getLayoutInflater());
        setContentView((View) binding.first);
        WebView browser = (WebView) binding.second;
        browser.getSettings().setJavaScriptEnabled(true);
        browser.addJavascriptInterface(this, "HTMLOUT");
        browser.setWebViewClient(new WebPageClient(this, 2));
        browser.loadUrl(getIntent().getStringExtra("myvidurl"));
    }

    /** The page's address and its video's address (the HTMLOUT bridge; called on the WebView's thread). */
    @JavascriptInterface
    public void showHTML(String url, String videoUrl) {
        runOnUiThread(() -> {
            if (videoUrl == null || !videoUrl.startsWith("http") || isFinishing()) {
                return;
            }
            handler.removeCallbacksAndMessages(null);
            DownloadHelper.download(this, videoUrl, "Tiktok_" + System.currentTimeMillis(), ".mp4");
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
