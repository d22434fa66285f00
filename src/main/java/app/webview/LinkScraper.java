/*
 * Polls a page in a WebView for download links. Each run picks a host type and a script by mode,
 * evaluates the script, and passes the result to a LinkResultCallback tagged with a number
 * specific to that mode. It then reposts itself on the handler two seconds later. Nothing in run
 * cancels that repost, so the loop ends only when this runnable is removed from the handler.
 */
package app.webview;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callbacks.LinkResultCallback;
import app.callbacks.ScriptResultCallback;

import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;

import org.json.JSONObject;

// Queries the loaded page for download links and re-runs itself every two seconds.
public final class LinkScraper implements Runnable {
    /**
     * Values 0 through 6 have their own case; any other value takes the default branch.
     */
    public final int mode;
    /**
     * Must be a ScraperWebViewClient whose host is of the class that the current mode casts to;
     * otherwise the logging line throws ClassCastException. Mode 3 is the exception, since it logs
     * nothing and never casts.
     */
    public final WebViewClient client;
    public final WebView webView;
    /**
     * Used both to hand to the result callbacks and to schedule the next run. Because run calls
     * WebView methods, it should be a handler on the WebView's UI thread.
     */
    public final Handler handler;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Log.e(((FacebookDownloadCloudBypassWebview_method_2) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                // Index 21 means the 22nd anchor in document order. On a page with fewer anchors
                // the expression fails instead of yielding a link.
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[21].getAttribute('href')", new LinkResultCallback(this, handler, 1));
                // The repost happens whether or not a link came back. evaluateJavascript is
                // asynchronous, so the callback may fire after this line has already queued the
                // next run.
                this.handler.postDelayed(this, 2000L);
                return;
            case 1:
                // The URL is quoted as a JS string literal so it cannot break out of the script.
                String script = "javascript:(function() { document.getElementById(\"main_page_text\").value =" + JSONObject.quote(TikTokDownloadCloudBypassWebview.videoUrl) + ";document.getElementById(\"submit\").click();})();";
                // Every run fills in and resubmits the form before anchor 8 is read, so the form
                // is submitted again on each two-second tick.
                this.webView.evaluateJavascript(script, new ScriptResultCallback(this, 3));
                Log.e(((TikTokDownloadCloudBypassWebview) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[8].getAttribute('href')", new LinkResultCallback(this, handler, 2));
                this.handler.postDelayed(this, 2000L);
                return;
            case 2:
                Log.e(((TikTokDownloadCloudBypassWebview_method_2) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new LinkResultCallback(this, handler, 3));
                this.handler.postDelayed(this, 2000L);
                return;
            case 3:
                // Joins every anchor's href with the separator and slices off the last three
                // characters to drop the trailing one. For example, hrefs a and b give a@_@b@_@,
                // which becomes a@_@b. A page with no anchors yields an empty string, and an
                // anchor without an href contributes the text null.
                webView.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new LinkResultCallback(this, handler, 4));
                this.handler.postDelayed(this, 2000L);
                return;
            case 4:
                Log.e(((TikTokDownloadCloudBypassWebview_method_4) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                // Matches by class rather than by position among anchors, taking the first element
                // marked download-link.
                webView.evaluateJavascript("javascript:document.getElementsByClassName('download-link')[0].getAttribute('href')", new LinkResultCallback(this, handler, 5));
                this.handler.postDelayed(this, 2000L);
                return;
            case 5:
                Log.e(((TikTokDownloadCloudBypassWebview_method_5) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[6].getAttribute('href')", new LinkResultCallback(this, handler, 6));
                this.handler.postDelayed(this, 2000L);
                return;
            case 6:
                Log.e(((TikTokDownloadCloudBypassWebview_method_6) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[7].getAttribute('href')", new LinkResultCallback(this, handler, 7));
                this.handler.postDelayed(this, 2000L);
                return;
            default:
                Log.e(((TikTokDownloadCloudBypassWebview_method_7) ((ScraperWebViewClient) this.client).host).tag, "binding.progressBar reciveing data executed 1");
                // Handles mode 7 and any other value outside 0 to 6, tagging the callback with 8.
                webView.evaluateJavascript("javascript:document.getElementsByTagName('a')[0].getAttribute('href')", new LinkResultCallback(this, handler, 8));
                this.handler.postDelayed(this, 2000L);
                return;
        }
    }

    /**
     * The client's host must match the mode's cast before the first run is posted.
     */
    public LinkScraper(WebViewClient webViewClient, WebView webView, Handler handler, int mode) {
        this.mode = mode;
        this.client = webViewClient;
        this.webView = webView;
        this.handler = handler;
    }
}
