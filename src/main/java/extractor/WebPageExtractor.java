package extractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.MultiTaskRunnable;

import java.util.ArrayList;

import app.downloader.ResultCallback;
import callback.DownloadListener;
import media.MediaItem;
import timeout.ExtractorTimeout;

/**
 * The link extractor's way with a file host's countdown page: the page is opened in a WebView of its
 * own, and once it has loaded, MultiTaskRunnable (case 21) runs the page's download script in it
 * every 100 ms: it skips the countdown and clicks the file's hidden link, and the WebView's download
 * hands that link on. The script reports an error page through this object, its "xGetter"
 * interface; ExtractorTimeout ends a page that gives nothing in time.
 */
public final class WebPageExtractor {
    public static final long TIMEOUT_MS = 20000;
    public Object webView;
    public boolean finished;
    public Object handler;
    public final DownloadListener listener;
    private final Context context;

    public WebPageExtractor(Context context, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static void setWebView(WebPageExtractor extractor, WebView view) {
        extractor.webView = view;
    }

    public void load(String link) {
        handler = new Handler(Looper.getMainLooper());
        WebView view = new WebView(context);
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(this, "xGetter");
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                if (!finished) {
                    ((Handler) handler).post(new MultiTaskRunnable(WebPageExtractor.this, 21));
                }
            }
        });
        view.setDownloadListener((url, userAgent, contentDisposition, mimeType, length) -> found(url));
        setWebView(this, view);
        view.loadUrl(link);
        ((Handler) handler).postDelayed(new ExtractorTimeout(this), TIMEOUT_MS);
    }

    /** The page's link to the file: the extraction ends with it. */
    private void found(String url) {
        if (finished) {
            return;
        }
        stop();
        MediaItem item = new MediaItem();
        item.url = url;
        ArrayList<MediaItem> list = new ArrayList<>();
        list.add(item);
        ((ResultCallback) listener).onResult(list, false);
    }

    /** Called by the page's script, on a thread of the WebView, when the host shows its error page. */
    @JavascriptInterface
    public void error(String url) {
        ((Handler) handler).post(() -> {
            if (!finished) {
                stop();
                ((ResultCallback) listener).onEmpty();
            }
        });
    }

    /** Stops the script's runs and the timeout, and blanks and drops the page (MultiTaskRunnable case 22). */
    private void stop() {
        ((Handler) handler).removeCallbacksAndMessages(null);
        new MultiTaskRunnable(new ExtractorTimeout(this), 22).run();
    }
}
