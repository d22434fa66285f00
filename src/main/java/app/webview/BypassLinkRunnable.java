package app.webview;

import android.os.Handler;
import android.webkit.WebView;

import app.callbacks.ScriptResultCallback;

/**
 * Facebook method 1 (tiktok_methods.FacebookDownloadCloudBypassWebview_method_1): asks the result
 * page for its download link every 2 s; ScriptResultCallback mode 2 saves the first one and stops
 * the loop.
 */
public final class BypassLinkRunnable implements Runnable {
    public final BypassWebClient client;
    public final WebView webView;
    public final Handler handler;

    public BypassLinkRunnable(BypassWebClient client, WebView webView, Handler handler) {
        this.client = client;
        this.webView = webView;
        this.handler = handler;
    }

    @Override
    public void run() {
        webView.evaluateJavascript("(function() { var link = document.querySelector('a[download]');"
                + "return link ? link.href : null; })();", new ScriptResultCallback(this, 2));
        handler.postDelayed(this, 2000);
    }
}
