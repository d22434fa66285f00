package BillingManager;

import android.webkit.WebView;

/**
 * Holds a WebView that extracts links from a web page; androidx.activity.MultiTaskRunnable (case
 * 23) blanks and drops it when the extraction ends.
 */
public final class AppState {
    public static WebView webView;

    public static void setWebView(WebView view) {
        webView = view;
    }
}
