package com.supercoders.superdownloadervideo.tiktok_methods;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.ViewClickHandler;
import app.webview.BypassWebClient;
import viewbinding.TikTokWebBinding;

/**
 * What the TikTok "cloud bypass" download screens share: a third-party downloader site in a WebView whose
 * BypassWebClient sends the link given as "myvidurl" and polls the result page for the video
 * (app/webview/LinkScraper.java mode scraperMode), and a button that opens TikTok to copy a link
 * (app/callbacks/ViewClickHandler.java kind clickKind; none for -1). Each screen opens its own site.
 */
public abstract class TikTokMethodWebview extends AppCompatActivity {
    public final String tag = getClass().getSimpleName();
    public BypassWebClient client;
    private final int scraperMode;
    private final int clickKind;

    TikTokMethodWebview(int scraperMode, int clickKind) {
        this.scraperMode = scraperMode;
        this.clickKind = clickKind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TikTokWebBinding views = TikTokWebBinding.inflate(getLayoutInflater());
        setContentView(views.root);
        String link = getIntent().getStringExtra("myvidurl");
        views.webView.getSettings().setJavaScriptEnabled(true);
        views.webView.getSettings().setDomStorageEnabled(true);
        client = new BypassWebClient(this, link, scraperMode);
        views.webView.setWebViewClient(client);
        if (clickKind < 0) {
            views.webButton.setVisibility(View.GONE);
        } else {
            views.webButton.setOnClickListener(new ViewClickHandler(this, clickKind));
        }
        open(views, link);
    }

    /** Keeps the views under the names the screen's code reads, and opens its site. */
    abstract void open(TikTokWebBinding views, String link);

    @Override
    protected void onDestroy() {
        client.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
