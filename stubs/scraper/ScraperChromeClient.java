// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) chrome client of its script WebView (see
// app/media/compat/VideoUrlHandler.loadScriptInWebView): when the page's script fails because it defined no sources, the
// callback gets null, so the caller hears that nothing was found.
package scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ScraperChromeClient extends WebChromeClient {
    private final SourceArrayCallback callback;

    public ScraperChromeClient(SourceArrayCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage.message() != null && consoleMessage.message().contains("sources is not defined")) {
            callback.parseSourceArray(null);
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
