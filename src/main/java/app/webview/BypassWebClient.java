package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

import app.callbacks.ScriptResultCallback;

/**
 * The WebViewClient of the "cloud bypass" download screens (tiktok_methods.*CloudBypassWebview*): the screen
 * opens a third-party downloader site; once its page has loaded, the link is typed into the site's form and sent
 * (for the methods whose screen does so; ScriptResultCallback logs the result), and LinkScraper polls the page for
 * the video's link every 2 s until LinkResultCallback saves it. mode is the LinkScraper mode: 0 Facebook method 2,
 * 1 the TikTok screen without a number (LinkScraper sends the form itself), 2 to 7 TikTok methods 2 to 7; and
 * FACEBOOK_METHOD_1, whose page BypassLinkRunnable polls instead.
 */
public final class BypassWebClient extends ScraperWebViewClient {
    // The ScriptResultCallback mode of the form script for each LinkScraper mode; 0 for none
    private static final int[] FORM_SCRIPT_MODES = {0, 0, 4, 5, 0, 6, 7, 8, 1};
    // Facebook method 1 (tiktok_methods.FacebookDownloadCloudBypassWebview_method_1)
    public static final int FACEBOOK_METHOD_1 = 8;

    public final Object owner;
    public final String link;
    public final int mode;
    // The handler LinkScraper polls on; the screen clears it when it closes
    public final Handler handler = new Handler(Looper.getMainLooper());
    private boolean polling;

    public BypassWebClient(Object owner, String link, int mode) {
        super(owner);
        this.owner = owner;
        this.link = link;
        this.mode = mode;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        int scriptMode = FORM_SCRIPT_MODES[mode];
        if (scriptMode != 0 && link != null) {
            // The site's first text field gets the link, then its form is sent
            view.evaluateJavascript("(function() { var field = document.querySelector('input[type=text],input[type=url],input:not([type])');"
                    + "field.value = " + JSONObject.quote(link) + ";var button = field.form.querySelector('[type=submit],button');"
                    + "if (button) button.click(); else field.form.submit();})();", new ScriptResultCallback(this, scriptMode));
        }
        // The result page loads into the same WebView: one polling loop serves every page
        if (!polling) {
            polling = true;
            handler.postDelayed(mode == FACEBOOK_METHOD_1 ? new BypassLinkRunnable(this, view, handler)
                    : new LinkScraper(this, view, handler, mode), 2000);
        }
    }
}
