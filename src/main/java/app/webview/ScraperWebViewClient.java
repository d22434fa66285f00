package app.webview;

import android.webkit.WebViewClient;

/**
 * The WebViewClient of a download screen whose page LinkScraper polls: host is that screen. It is BypassWebClient,
 * which app/webview/LinkScraper.java reads under this name (app/callbacks/ScriptResultCallback.java reads the same
 * screen as BypassWebClient.owner).
 */
public abstract class ScraperWebViewClient extends WebViewClient {
    public final Object host;

    ScraperWebViewClient(Object host) {
        this.host = host;
    }
}
