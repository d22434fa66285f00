/*
 * Shows Facebook in a WebView with JavaScript and DOM storage on, framed by back, forward, home,
 * paste-link, close and logout buttons. Each resource the page loads is checked, and an address
 * containing ".mp4" that differs from the last one offered opens a download dialog. videoUrl
 * records that address. Both loads of the home page, at start and from the home button, carry a
 * Facebook Referer header.
 */
package com.supercoders.superdownloadervideo.facebookstorysaver;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import java.util.HashMap;
import java.util.Map;

import app.rating.DialogClickHandler;
import app.rating.FeedbackClickHandler;
import viewbinding.FacebookWebviewBinding;

/**
 * The private-video browser: Facebook in a WebView, with the user's own login. A video that a page plays is offered
 * for download (app/rating/FeedbackClickHandler.java kind 1); the logout button clears the session
 * (app/rating/DialogClickHandler.java kind 3). The session also serves the Facebook stories of the paste-link
 * screen.
 */
public final class FacebookPrivateWebview extends AppCompatActivity {
    static final String HOME = "https://www.facebook.com/";
    public FacebookWebviewBinding binding;
    // Sent with the loads of the home page
    public final Map<String, String> headers = new HashMap<>();
    // The video a page played last
    public String videoUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FacebookWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        WebView webView = (WebView) binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.txtLinkWeb.setText(url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Only the last offered address is remembered, so repeated loads of one video ask
                // once, but alternating videos ask each time: loads of a.mp4, a.mp4 give one
                // dialog, while a.mp4, b.mp4, a.mp4 give three.
                if (url.contains(".mp4") && !url.equals(videoUrl)) {
                    offerDownload(url);
                }
            }
        });
        // Filled before the first load at the end of onCreate and reused by the home button.
        headers.put("Referer", HOME);
        binding.btnBackBrowse.setOnClickListener(v -> webView.goBack());
        binding.btnNextBrowse.setOnClickListener(v -> webView.goForward());
        binding.btnHomeBrowse.setOnClickListener(v -> webView.loadUrl(HOME, headers));
        binding.btnCloseBrowse.setOnClickListener(v -> finish());
        binding.btnPasteUrl.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Skips an empty clipboard; coerceToText turns a non-text clip, such as a URI, into
            // text before it is trimmed and loaded.
            if (clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                webView.loadUrl(String.valueOf(clipboard.getPrimaryClip().getItemAt(0).coerceToText(this)).trim());
            }
        });
        // This button only asks; clearing the session is left to the positive button's handler.
        binding.btnLogoutFb.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.fb_logout_question)
                .setPositiveButton(R.string.fb_logout, new DialogClickHandler(this, 3))
                .setNegativeButton(R.string.cancel, null)
                .show());
        webView.loadUrl(HOME, headers);
    }

    /** A video the page plays: "Download" saves it. */
    private void offerDownload(String url) {
        // Set before the dialog shows, so onLoadResource skips further loads of this same address
        // while the dialog is open and after.
        videoUrl = url;
        new AlertDialog.Builder(this)
                .setMessage(R.string.fb_download_video)
                .setPositiveButton(R.string.download, new FeedbackClickHandler(this, "Facebook_" + System.currentTimeMillis(), 1))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
