// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) JavaScript interface "xGetter" of its
// script WebView (see app/media/compat/VideoUrlHandler.loadScriptInWebView): the script hands it the sources as JSON; on
// the main thread it destroys that WebView and passes the JSON to VideoUrlHandler's callback.
package scraper;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.media.compat.VideoUrlHandler;

public final class ScraperJsInterface {
    /** The script calls it by this name: xGetter.fuck(JSON.stringify(sources)). */
    @JavascriptInterface
    public void fuck(String json) {
        new Handler(Looper.getMainLooper()).post(() -> {
            WebView webView = VideoUrlHandler.webView;
            if (webView != null) {
                webView.destroy();
                VideoUrlHandler.webView = null;
            }
            VideoUrlHandler.callback.parseSourceArray(json);
        });
    }
}
