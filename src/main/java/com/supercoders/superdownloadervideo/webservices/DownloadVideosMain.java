package com.supercoders.superdownloadervideo.webservices;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.supercoders.superdownloadervideo.activities.GetLinkThroughWebview;
import com.supercoders.superdownloadervideo.activities.GetTiktokLinkThroughWebview;
import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.extraFeatures.TikTokWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.superdownloadervideo.R;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.facebook.ads.internal.dynamicloading.DownloadTarget;
import com.supercoders.superdownloadervideo.models.dlapismodels.VideoModel;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.download2.VideoResponseHandler;
import app.downloader.VideoHolder;
import app.downloader.VideoInfoTask;
import app.media.compat.VideoUrlHandler;
import app.work.TabListener;
import androidx.activity.TargetTaskRunnable;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.downloader.DismissClickListener;
import app.downloader.DownloadCallback;
import app.downloader.DownloadChoiceListener;
import app.downloader.DownloadMethodListener;
import app.downloader.ItemView;
import app.downloader.VideoLink;
import app.downloader.VideoLinkResolver;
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
    // The same, read by the TikTok WebView fetch
    public static boolean completed = true;
    // True once the user cancelled the progress dialog (back key)
    public static boolean cancelled;
    // The media link a site's reply gave, until its download is queued
    public static String pendingUrl = "";
    // The same, for the Snack Video reply
    public static String downloadUrl = "";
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
            showFacebookMethods(link);
        } else if ((host.equals("instagram.com") || host.endsWith(".instagram.com")) && screen instanceof MainActivityNewUi) {
            ((MainActivityNewUi) screen).downloadInstagram(link);
        } else if (host.endsWith("tiktok.com")) {
            showProgress();
            showTikTokMethods(link);
        } else if (host.endsWith("douyin.com")) {
            // Douyin: the share link's video id, looked up on iesdouyin
            showProgress();
            new Thread(new VideoLinkResolver(link, screen, 1)).start();
        } else if (!host.isEmpty()) {
            // The other sites, and the link extractor for any other page
            showProgress();
            startOtherSite(screen, host, link);
        } else {
            BucketSelector.showToast(screen, screen.getString(R.string.link_not_supported));
        }
    }

    /**
     * Twitter (app.work.TabListener), Likee (androidx.activity.TargetTaskRunnable case 20), Josh and Snack Video
     * (VideoResponseHandler modes 3 and 4), Trell, Triller and Chingari (VideoUrlHandler modes 1 to 3),
     * Dailymotion, Mashable and any other page (VideoInfoTask modes 0, 1 and the link extractor).
     */
    private static void startOtherSite(Context screen, String host, String link) {
        String api = null;
        JSONObjectRequestListener listener = null;
        if (host.endsWith("twitter.com") || host.equals("x.com")) {
            new TabListener(screen, null).fetchTweet(link);
        } else if (host.endsWith("likee.video")) {
            new Thread(new TargetTaskRunnable(new String[] {link}, 20)).start();
        } else if (host.endsWith("myjosh.in")) {
            api = link;
            listener = new VideoResponseHandler(new VideoHolder(new VideoInfoTask(screen, link, 1)), 3);
        } else if (host.endsWith("snackvideo.com")) {
            api = link;
            listener = new VideoResponseHandler(null, 4);
        } else if (host.contains("trell.co")) {
            api = "https://api.trell.co/api/v2/trail?url=" + Uri.encode(link);
            listener = new VideoUrlHandler(1);
        } else if (host.endsWith("triller.co")) {
            api = "https://social.triller.co/v1.5/api/videos?url=" + Uri.encode(link);
            listener = new VideoUrlHandler(2);
        } else if (host.endsWith("chingari.io")) {
            api = "https://api.chingari.io/post/post_details?url=" + Uri.encode(link);
            listener = new VideoUrlHandler(3);
        } else {
            int mode = host.endsWith("dailymotion.com") || host.equals("dai.ly") ? 0 : host.endsWith("mashable.com") ? 1 : 18;
            new VideoInfoTask(screen, link, mode).runTask();
        }
        if (api != null) {
            ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(api);
            request.setPriority(Priority.MEDIUM);
            new ANRequest(request).getAsJSONObject(listener);
        }
    }

    private static void showProgress() {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(R.string.fetching_video));
        dialog.setCancelable(true);
        dialog.setOnDismissListener(d -> dialogDismissed = completed = true);
        dialog.setOnCancelListener(d -> cancelled = true);
        progressDialog = dialog;
        dialogDismissed = completed = cancelled = false;
        dialog.show();
    }

    /**
     * The download methods of a Facebook link, "Method n" each, over the progress dialog: the fetching methods leave
     * it up until their reply, the WebView screens close it. Without a screen to show them on (the floating widget),
     * the first method runs.
     */
    private static void showFacebookMethods(String link) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            new SiteFetchThread(new VideoLink(link), 2).start();
            return;
        }
        Dialog dialog = methodDialog(R.layout.dialog_facebook_methods);
        // x2download, dowmate, ssyoutube and the page's og:video (SiteFetchThread modes 2 to 5), the downloader site
        // in a WebView, getfvid's page, the download-link APIs and the info API (DownloadMethodListener 0, 4, 5)
        showMethods(dialog, R.id.fbMethods, fetch(dialog, link, 2), fetch(dialog, link, 3), fetch(dialog, link, 4),
                fetch(dialog, link, 5), new DownloadMethodListener(dialog, link, 0),
                screen(dialog, link, FacebookDownloadCloudBypassWebview_method_2.class),
                new DownloadMethodListener(dialog, link, 4), new DownloadMethodListener(dialog, link, 5),
                // the file-downloader check (DownloadChoiceListener's default mode)
                new DownloadChoiceListener(dialog, link, context, 2));
    }

    /**
     * The download methods of a TikTok link, "Method n" each, over the progress dialog; without a screen to show them
     * on, the second (ssyoutube) runs.
     */
    private static void showTikTokMethods(String link) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            new SiteFetchThread(new VideoLink(link), 6).start();
            return;
        }
        Dialog dialog = methodDialog(R.layout.dialog_tiktok_methods);
        // TikTok's API (a short link is first opened in a WebView for its full link), ssyoutube, the downloader
        // sites in WebViews (methods 7, 3 and 4 through DownloadMethodListener 1 to 3), the page's own video, TikTok
        // in a browser, and the download service behind the short link (DownloadChoiceListener 0)
        View.OnClickListener api = v -> {
            if (link.contains("/video/")) {
                dialog.dismiss();
                fetchTikTok(link);
            } else {
                screen(dialog, link, GetTiktokLinkThroughWebview.class).onClick(v);
            }
        };
        showMethods(dialog, R.id.tiktokMethods, api, fetch(dialog, link, 6),
                screen(dialog, link, TikTokDownloadWebview.class),
                screen(dialog, link, TikTokDownloadCloudBypassWebview.class),
                screen(dialog, link, TikTokDownloadCloudBypassWebview_method_2.class),
                new DownloadMethodListener(dialog, link, 2), new DownloadMethodListener(dialog, link, 3),
                screen(dialog, link, TikTokDownloadCloudBypassWebview_method_5.class),
                screen(dialog, link, TikTokDownloadCloudBypassWebview_method_6.class),
                new DownloadMethodListener(dialog, link, 1), screen(dialog, link, GetLinkThroughWebview.class),
                screen(dialog, link, TikTokWebview.class), new DownloadChoiceListener(dialog, link, context, 0));
    }

    private static Dialog methodDialog(int layout) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        dialog.setOnCancelListener(d -> hideProgress());
        return dialog;
    }

    /** Adds a "Method n" button for each method to the dialog's list, and shows it. */
    private static void showMethods(Dialog dialog, int list, View.OnClickListener... methods) {
        ViewGroup group = dialog.findViewById(list);
        for (int i = 0; i < methods.length; i++) {
            Button button = new Button(context);
            button.setText(context.getString(R.string.download_method, i + 1));
            button.setOnClickListener(methods[i]);
            group.addView(button);
        }
        dialog.show();
    }

    /** A method that fetches the media link itself (app/downloader/fetch/SiteFetchThread.java mode). */
    private static View.OnClickListener fetch(Dialog dialog, String link, int mode) {
        return v -> {
            dialog.dismiss();
            new SiteFetchThread(new VideoLink(link), mode).start();
        };
    }

    /** A method that opens a download screen with the link ("myvidurl"); the screen shows its own progress. */
    private static View.OnClickListener screen(Dialog dialog, String link, Class<? extends Activity> type) {
        return v -> {
            dialog.dismiss();
            onMethodSelected();
            Intent intent = new Intent(mainContext, type);
            intent.putExtra("myvidurl", link);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainContext.startActivity(intent);
        };
    }

    /** The WebView screens show their own progress: the fetching dialog closes. */
    public static void onMethodSelected() {
        hideProgress();
    }

    /** Closes the progress dialog; callable from any thread. */
    public static void hideProgress() {
        dismissDialog();
    }

    /** Closes the progress dialog; callable from any thread. */
    public static void hideLoader() {
        dismissDialog();
    }

    /** Closes the progress dialog; callable from any thread. */
    public static void dismissProgress() {
        dismissDialog();
    }

    /** Closes the progress dialog; callable from any thread. */
    public static void dismissDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Tells the user the fetch failed: an alert over the progress dialog, whose OK closes both
     * (a toast once the screen is gone). Callable from any thread.
     */
    public static void showError() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                new AlertDialog.Builder(context)
                        .setMessage(R.string.somthing)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok, new DismissClickListener())
                        .show();
            } else if (appContext != null) {
                dismissDialog();
                BucketSelector.showToast(appContext, appContext.getString(R.string.somthing));
            }
        });
    }

    /** The same for the Likee fetch. */
    public static void showFailure() {
        showError();
    }

    /** Forgets the media link of a failed fetch and tells the user. */
    public static void clearPending() {
        pendingUrl = "";
        showError();
    }

    /**
     * Asks a download-link API for the renditions of a video (kind 0 the first API, any other the second); the
     * reply comes back through DownloadCallback to parseCalldlApisDataData, a failure to onPrimaryApiError or
     * onSecondaryApiError.
     */
    public static void calldlApisData(String url, int kind) {
        String api = kind == 0 ? "http://api.vendor.example:9191/api/links?url=" : "http://web.vendor.example/api/links?url=";
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(api + Uri.encode(url));
        request.setPriority(Priority.MEDIUM);
        new ANRequest(request).getAsJSONObject(new DownloadCallback(url, kind));
    }

    /**
     * The renditions ("videos": url and format each) that a download-link API gave for the video source: offered in
     * a list (app/downloader/ItemView.java), whose pick is saved. A reply without any goes on to the second API, or,
     * from the second (secondary), ends in the error.
     */
    public static void parseCalldlApisDataData(JSONObject response, String source, boolean secondary) {
        List<VideoModel> videos = new ArrayList<>();
        JSONArray list = response.optJSONArray("videos");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject video = list.optJSONObject(i);
            if (video != null && !video.optString("url").isEmpty()) {
                videos.add(new VideoModel(video.optString("url"), video.optString("format", video.optString("ext"))));
            }
        }
        if (videos.isEmpty()) {
            if (secondary) {
                onSecondaryApiError();
            } else {
                onPrimaryApiError(source);
            }
            return;
        }
        hideProgress();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new ItemView(videos).show(context);
        }
    }

    /** The first download-link API failed: the second one is asked. */
    public static void onPrimaryApiError(String source) {
        calldlApisData(source, 1);
    }

    /** The second download-link API failed too. */
    public static void onSecondaryApiError() {
        showError();
    }

    /**
     * TikTok's feed API for the video of a full TikTok link (".../video/ID"); the reply is saved by
     * app/download2/VideoResponseHandler.java mode 2, which falls back to other sites with the link.
     */
    public static void fetchTikTok(String url) {
        Matcher id = Pattern.compile("/video/([^/?#]+)").matcher(url);
        if (!id.find()) {
            showError();
            return;
        }
        ANRequest.GetRequestBuilder request = new ANRequest.GetRequestBuilder(
                "https://api16-normal-c-useast1a.tiktokv.com/aweme/v1/feed/?aweme_id=" + id.group(1));
        request.setPriority(Priority.MEDIUM);
        new ANRequest(request).getAsJSONObject(new VideoResponseHandler(new DownloadTarget(url, context), 2));
    }
}
