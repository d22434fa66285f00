package com.supercoders.superdownloadervideo.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.superdownloadervideo.R;

import app.downloader.VideoLink;
import app.downloader.fetch.SiteFetchThread;
import util.BucketSelector;

/**
 * Downloads a pasted link: shows the "fetching" dialog and hands the link to the code of its site.
 * The state is static: one fetch runs at a time, and the site's code reports back through it.
 */
public final class DownloadVideosMain {
    // The screen the fetch was started from
    public static Context context;
    // The screen that opens the download screens of the site methods
    public static Context mainContext;
    // The application, for saving and toasts once the screen may be gone
    public static Context appContext;
    public static Dialog progressDialog;
    // True once the progress dialog is gone (closed by the user or by the site's code)
    public static boolean dialogDismissed = true;
    // The media link a site's reply gave, until its download is queued
    public static String pendingUrl = "";
    // The single "auto bypass" link thread of the method-choice dialog
    public static Thread autoBypassThread;

    private DownloadVideosMain() {
    }

    /** Starts the download of url from the given screen. */
    public static void start(Context screen, String url) {
        context = screen;
        mainContext = screen;
        appContext = screen.getApplicationContext();
        String link = url.trim();
        String host = Uri.parse(link).getHost();
        host = host == null ? "" : host.toLowerCase();
        if (host.endsWith("facebook.com") || host.endsWith("fb.watch") || host.endsWith("fb.com")) {
            showProgress();
            new SiteFetchThread(new VideoLink(link), 2).start();
        } else if (host.endsWith("tiktok.com")) {
            showProgress();
            new SiteFetchThread(new VideoLink(link), 6).start();
        } else {
            BucketSelector.showToast(screen, screen.getString(R.string.link_not_supported));
        }
    }

    private static void showProgress() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.fetching_video));
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> dialogDismissed = true);
        progressDialog = dialog;
        dialogDismissed = false;
        dialog.show();
    }

    /** Closes the progress dialog; callable from any thread. */
    public static void dismissDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    /** Closes the progress dialog and tells the user the fetch failed. */
    public static void showError() {
        dismissDialog();
        if (appContext != null) {
            BucketSelector.showToast(appContext, appContext.getString(R.string.somthing));
        }
    }

    /** Forgets the media link of a failed fetch and tells the user. */
    public static void clearPending() {
        pendingUrl = "";
        showError();
    }
}
