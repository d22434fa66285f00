package com.supercoders.superdownloadervideo.tiktok_methods;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.TargetTaskRunnable;

import com.superdownloadervideo.R;

import app.download.DownloadWebController;
import app.webview.BypassWebClient;
import app.webview.FacebookWebChromeClientMethod1;
import viewbinding.TikTokWebBinding;

/**
 * Facebook download method 1: a downloader site (app/download/DownloadWebController.java mode 9) gets the link in
 * its form (app/callbacks/ScriptResultCallback.java mode 1), and its result page is polled for the download link
 * (app/webview/BypassLinkRunnable.java), which ScriptResultCallback mode 2 saves before it closes the screen.
 */
public final class FacebookDownloadCloudBypassWebview_method_1 extends TikTokMethodWebview {
    public TikTokWebBinding binding;
    public TikTokWebBinding webHolder;
    // The polling handler, cleared once the link is saved
    public Handler handler;
    public Dialog progressDialog;
    public boolean downloadStarted;
    // True for two seconds after a back at the first page: a second back closes the screen
    public boolean pending;

    public FacebookDownloadCloudBypassWebview_method_1() {
        super(BypassWebClient.FACEBOOK_METHOD_1, -1);
    }

    @Override
    void open(TikTokWebBinding views, String link) {
        binding = webHolder = views;
        handler = client.handler;
        views.webView.setWebChromeClient(new FacebookWebChromeClientMethod1(this, 1));
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.fetching_video));
        progressDialog = dialog;
        dialog.show();
        new DownloadWebController(this, 9).loadDefaultUrl();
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
            handler.postDelayed(new TargetTaskRunnable(this, 18), 2000);
        }
    }
}
