/*
 * Provides a WebView client whose behaviour is chosen by a mode number. Mode 1 drives a
 * TikTokDownloadWebview: it shows a progress bar while a page loads, then on finish fills the
 * page's main_page_text field with the static videoLink, clicks submit by script and starts a
 * two-second LinkScrapeRunnable poll for the resulting link. Mode 0 posts a DispatchTask one
 * second after each page finishes. Any other mode posts a PayloadTaskRunnable for the finished url
 * on GetLinkThroughWebview's handler and keeps that task in the screen's linkTask field.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import app.core.DispatchTask;
import util.AppLogger;

import com.supercoders.superdownloadervideo.activities.GetLinkThroughWebview;
import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;

public final class WebPageClient extends WebViewClient {
    public static final int DEFAULT_MODE = 0;
    /**
     * The mode is mutable and read on every callback, so changing it redirects later page events.
     * The owner must be of the type the current mode casts to.
     */
    public int mode;
    public final AppCompatActivity owner;

    public WebPageClient(AppCompatActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.mode){
            case 1:
                // Mode 1 loads every navigated link in the same WebView and reports it as handled.
                // Other modes keep the default result.
                webView.loadUrl(url);
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        switch (this.mode){
            case 1:
                (( TikTokDownloadWebview) this.owner).binding.progressBar.setVisibility(View.VISIBLE);
                Log.e((( TikTokDownloadWebview) this.owner).tag, "binding.progressBar");
                super.onPageStarted(webView, url, favicon);
                break;
            default:
                super.onPageStarted(webView, url, favicon);
                break;
        }

    }

    /**
     * Shortcut for mode 1, the TikTokDownloadWebview flow.
     */
    public WebPageClient(TikTokDownloadWebview webview) {
        this(webview, 1);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        switch (this.mode){
            case 0:
                // A Handler made here binds to the calling thread's looper, which for
                // WebViewClient callbacks is the UI thread.
                new Handler().postDelayed(new DispatchTask(this, url, 10), 1000);
                break;
            case 1:
                super.onPageFinished(webView, url);
                Log.e((( TikTokDownloadWebview) this.owner).tag, "binding.progressBar GONE");
                (( TikTokDownloadWebview) this.owner).binding.progressBar. setVisibility(View.GONE);
                // videoLink is static on TikTokDownloadWebview, so it has to be set before the
                // page finishes loading.
                String link = TikTokDownloadWebview.videoLink;
                if (link != null) {
                    // Escape the link so it cannot leave the quoted value inside the script
                    link = link.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
                }
                // The script assigns the quoted link as the field value and then clicks submit.
                // For example, a link it's is inserted as it\'s, so the quote stays inside the
                // string.
                webView.evaluateJavascript(AppLogger.buildUrl(new StringBuilder().append("javascript:(function() { document.getElementById(\"main_page_text\").value ='"), link, "';document.getElementById(\"submit\").click();})();"), new ScriptResultCallback(this, 0));
                try {
                    Handler handler = new Handler();
                    // The poll starts 2000 ms after the submit and then keeps repeating on this
                    // handler. If scheduling throws, the screen is finished.
                    handler.postDelayed(new LinkScrapeRunnable(this, webView, handler), 2000);
                } catch (Exception e) {
                    (( TikTokDownloadWebview) this.owner).finish();
                }
                break;
            default:
                GetLinkThroughWebview getLinkThroughWebview = (GetLinkThroughWebview) this.owner;
                // Each finished page replaces the task reference stored on the screen with the
                // newest one.
                androidx.appcompat.widget.PayloadTaskRunnable linkTask = getLinkThroughWebview.linkTask = new androidx.appcompat.widget.PayloadTaskRunnable(this, url, 20);
                getLinkThroughWebview.handler.postDelayed(linkTask, 2000);
                break;
        }
    }
}
