/*
 * Receives the results of WebView JavaScript evaluations and, depending on mode, logs each one
 * under the tag of the screen that owns the page client. Most modes only log. Mode 2 also treats
 * any result containing "http" as a video link: it clears the screen's handler, starts one
 * download with a timestamped "Facebook_" name, closes the progress dialog and finishes the
 * screen. The owner's type differs by mode (WebPageClient, BypassWebClient, BypassLinkRunnable or
 * LinkScraper), so the owner and mode passed in must agree, or the casts throw.
 */
package app.callbacks;

import android.app.Dialog;
import android.webkit.ValueCallback;

import download.DownloadHelper;
import util.AppLogger;
import app.webview.BypassLinkRunnable;
import app.webview.BypassWebClient;
import app.webview.LinkScraper;

import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

public final class ScriptResultCallback implements ValueCallback {
    public final int mode;
    /**
     * Holds the object that started the evaluation. Each branch casts it and reaches through its
     * owner field to the screen whose tag and state are used.
     */
    public final Object owner;

    public ScriptResultCallback(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onReceiveValue(Object value){
        switch (this.mode){
            case 0:
                WebPageClient webPageClient = (WebPageClient) this.owner;
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadWebview) webPageClient.owner).tag);
                break;
            case 1:
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( FacebookDownloadCloudBypassWebview_method_1) ((BypassWebClient) this.owner).owner).tag);
                break;
            case 2:
                BypassLinkRunnable linkRunnable = (BypassLinkRunnable) this.owner;
                String link = (String) value;
                AppLogger.log("binding.progressBar reciveing data download ", link, (( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).tag);
                // A null result, or one without "http" such as "about:blank", is only logged, so
                // repeated calls change nothing until a link turns up.
                if (link != null && link.contains("http")) {
                    // After logging, the next step clears every callback and message on the
                    // screen's handler, so no further posts on it run once a link is found.
                    AppLogger.log("binding.progressBar reciveing data http ", link, (( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).tag);
                    (( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).handler.removeCallbacksAndMessages(null);
                    FacebookDownloadCloudBypassWebview_method_1 screen = ( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner;
                    // The downloadStarted flag lets the download start at most once per screen,
                    // even if several link results pass the check.
                    if (!screen.downloadStarted) {
                        // The name is "Facebook_" followed by the current millisecond clock value,
                        // with ".mp4" passed separately as the extension.
                        DownloadHelper.download(screen, link, AppLogger.newBuilder("Facebook_").append(System.currentTimeMillis()).toString(), ".mp4");
                        (( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).downloadStarted = true;
                    }
                    // The dialog is dismissed only if it exists and is showing. The screen then
                    // finishes either way.
                    Dialog dialog = (( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        (( FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).progressDialog.dismiss();
                    }
                    ((FacebookDownloadCloudBypassWebview_method_1) linkRunnable.client.owner).finish();
                }
                break;
            case 3:
                LinkScraper linkScraper = (LinkScraper) this.owner;
                // Mode 3 reaches its screen through the scraper's client, which it casts to
                // BypassWebClient.
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadCloudBypassWebview) ((BypassWebClient) linkScraper.client).owner).tag);
                break;
            case 4:
                // Modes 4 to 7 and the default differ only in the class the BypassWebClient's
                // owner is cast to. Any mode above 7 uses the method_7 screen.
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadCloudBypassWebview_method_2) ((BypassWebClient) this.owner).owner).tag);
                break;
            case 5:
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadCloudBypassWebview_method_3) ((BypassWebClient) this.owner).owner).tag);
                break;
            case 6:
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadCloudBypassWebview_method_5) ((BypassWebClient) this.owner).owner).tag);
                break;
            case 7:
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadCloudBypassWebview_method_6) ((BypassWebClient) this.owner).owner).tag);
                break;
            default:
                AppLogger.log("binding.progressBar reciveing data ", (String) value, (( TikTokDownloadCloudBypassWebview_method_7) ((BypassWebClient) this.owner).owner).tag);
                break;
        }

    }
}
