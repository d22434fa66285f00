package web;

import android.app.Dialog;
import android.webkit.WebView;

/** A WebView screen's page load to stop, with the loader shown over it (androidx/activity/TargetTaskRunnable.java mode 21). */
public final class WebViewTask {
    public final Host host;

    public WebViewTask(Host host) {
        this.host = host;
    }

    /** The screen's WebView and its loader. */
    public static final class Host {
        public WebView webView;
        public Dialog loader;
    }
}
