package com.supercoders.superdownloadervideo.extraFeatures;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import app.callbacks.ViewClickHandler;
import app.ui.AppWebViewClient;
import app.ui.DownloadStartListener;
import app.ui.WebProgressChromeClient;
import viewbinding.TikTokWebBinding;

/**
 * TikTok's web pages in a screen of the app, from the link given as "myvidurl" (else TikTok's home page): after each
 * page has loaded, app/ui/AppWebViewClient.java (mode 0) hands the address of its video to the HTMLOUT bridge, and
 * the Download button saves it (app/callbacks/ViewClickHandler.java kind 8).
 */
public final class TikTokWebview extends AppCompatActivity {
    // The video of the page shown, as the page reported it
    public volatile String url;
    public TikTokWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TikTokWebBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.addJavascriptInterface(this, "HTMLOUT");
        binding.webView.setWebViewClient(new AppWebViewClient(this));
        binding.webView.setWebChromeClient(new WebProgressChromeClient(this, 0));
        binding.webView.setDownloadListener(DownloadStartListener.INSTANCE_ZERO);
        binding.webButton.setText(R.string.download);
        binding.webButton.setOnClickListener(new ViewClickHandler(this, 8));
        String link = getIntent().getStringExtra("myvidurl");
        binding.webView.loadUrl(link != null ? link : "https://www.tiktok.com/");
    }

    /** The page's address and its video's address (the HTMLOUT bridge). */
    @JavascriptInterface
    public void showHTML(String pageUrl, String videoUrl) {
        url = videoUrl;
    }
}
