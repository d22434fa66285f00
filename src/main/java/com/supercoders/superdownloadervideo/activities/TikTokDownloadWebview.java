package com.supercoders.superdownloadervideo.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.activity.TargetTaskRunnable;
import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import app.callbacks.TikTokWebChromeClient;
import app.callbacks.ViewClickHandler;
import app.callbacks.WebPageClient;
import viewbinding.TikTokWebBinding;

/**
 * TikTok download through a downloader site: app/callbacks/WebPageClient.java (mode 1) types videoLink, the link
 * given as "myvidurl", into the site's form and sends it, then polls the result page for its download link
 * (LinkScrapeRunnable), which is saved. Back goes back in the page; at its first page, a second back within two
 * seconds closes the screen (androidx/activity/TargetTaskRunnable.java case 10 clears pending).
 */
public final class TikTokDownloadWebview extends AppCompatActivity {
    public static String videoLink;
    // The site's address is not in the code: a placeholder host, as app/download/DownloadWebController.java has
    public static String url = "http://service.example/";
    public final String tag = "TikTokDownloadWebview";
    public TikTokWebBinding binding;
    public TikTokWebBinding progressHolder;
    public boolean pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = progressHolder = TikTokWebBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        videoLink = getIntent().getStringExtra("myvidurl");
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebPageClient(this));
        binding.webView.setWebChromeClient(new TikTokWebChromeClient(this, 1));
        binding.webButton.setOnClickListener(new ViewClickHandler(this, 6));
        binding.webView.loadUrl(url);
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
            new Handler(Looper.getMainLooper()).postDelayed(new TargetTaskRunnable(this, 10), 2000);
        }
    }
}
