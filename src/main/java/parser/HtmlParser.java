package parser;

import android.webkit.WebView;

/**
 * Holds the two WebViews that extract links from web pages: the main one, and the one that works in
 * the background. Whoever creates a view stores it here; androidx.activity.MultiTaskRunnable (cases
 * 20 and 24) blanks and drops them when the extraction ends.
 */
public final class HtmlParser {
    public static WebView mainWebView;
    public static WebView backgroundWebView;

    public static void setMainWebView(WebView webView) {
        mainWebView = webView;
    }

    public static void setBackgroundWebView(WebView webView) {
        backgroundWebView = webView;
    }
}
