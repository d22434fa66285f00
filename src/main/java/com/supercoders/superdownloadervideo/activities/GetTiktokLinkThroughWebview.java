package com.supercoders.superdownloadervideo.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callbacks.WebPageClient;

/**
 * Gets the full link of a TikTok short link ("myvidurl") by opening it in a WebView: once the page has loaded,
 * app/core/DispatchTask.java (kind 10) hands its address and text to the HTMLOUT bridge, and the video's id in
 * that address goes to TikTok's API (DownloadVideosMain.fetchTikTok). A page that is not TikTok's, or an address
 * without a video, ends the screen with result 2 and the error.
 */
public final class GetTiktokLinkThroughWebview extends AppCompatActivity {
    private static final Pattern VIDEO_ID = Pattern.compile("/video/([^/?#]+)");
    public Binding binding;
    public Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_tiktok_link);
        binding = new Binding(getWindow().getDecorView());
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.tiktok_getting_link));
        progressDialog = dialog;
        dialog.show();
        binding.mainView.getSettings().setJavaScriptEnabled(true);
        binding.mainView.addJavascriptInterface(this, "HTMLOUT");
        binding.mainView.setWebViewClient(new WebPageClient(this, WebPageClient.DEFAULT_MODE));
        binding.mainView.loadUrl(getIntent().getStringExtra("myvidurl"));
    }

    /** The page's address and text (the HTMLOUT bridge; called on the WebView's thread). */
    @JavascriptInterface
    public void showHTML(String url, String html) {
        runOnUiThread(() -> {
            progressDialog.dismiss();
            Matcher id = VIDEO_ID.matcher(url);
            if (id.find()) {
                DownloadVideosMain.fetchTikTok(url);
                setResult(RESULT_OK);
            } else {
                DownloadVideosMain.showError();
                setResult(2);
            }
            finish();
        });
    }

    /** The views of activity_get_tiktok_link.xml. */
    public static final class Binding {
        public final WebView mainView;

        Binding(View root) {
            mainView = root.findViewById(R.id.mainView);
        }
    }
}
