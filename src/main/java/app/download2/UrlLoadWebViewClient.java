/*
 * Drives a form in a web page. After each finished load, it injects JavaScript that puts the link
 * held in url into the element with id url and clicks the element with id submit. The result goes
 * to a DelayedDownloadCallback built from the shared flags and link holders. A load error, or a
 * failure while setting up the script, dismisses the activity's dialog and shows an error toast.
 * Navigation stays inside the WebView, and legacy resource requests whose URL mentions google or
 * facebook get a stub response.
 */
package app.download2;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import java.io.ByteArrayInputStream;

import kotlin.jvm.internal.Ref;
import util.BucketSelector;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

final public class UrlLoadWebViewClient extends WebViewClient {

    public final int mode;
    /**
     * This is the link submitted into the page form; it differs from the url parameter of the
     * overridden methods, which is the address being loaded.
     */
    public final String url;
    /**
     * One-element array passed by reference to DelayedDownloadCallback, so this client and the
     * callback see the same flag value.
     */
    public final boolean[] downloadClicked;
    public final MainActivityNewUi activity;
    public final Handler handler;
    public final Ref.ObjectRef photoLinks, videoLinks;
    public final boolean[] downloadStarted;

    /**
     * mode, handler, both links and downloadStarted are only passed on to DelayedDownloadCallback.
     */
    public UrlLoadWebViewClient(String url, boolean[] downloadClicked, MainActivityNewUi activity, Handler handler, Ref.ObjectRef photoLinks, Ref.ObjectRef videoLinks, boolean[] downloadStarted, int mode) {
        super();
        this.mode = mode;
        this.url = url;
        this.downloadClicked = downloadClicked;
        this.activity = activity;
        this.handler = handler;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        Log.e("workkkk url", "binding.progressBar reciveing data0 " + url);

        try {

            // Escape the link so it stays inside the JavaScript string literal
            String escapedUrl = String.valueOf(this.url).replace("\\", "\\\\").replace("'", "\\'")
                    .replace("\n", "\\n").replace("\r", "\\r");
            // For example, a link a'b becomes a\'b, so the quote does not end the JavaScript
            // string; a null field becomes the text null through String.valueOf.
            final String submitScript = "javascript:(function() { var ell = document.getElementById('url');" +
                    "ell.value ='" +
                    escapedUrl + "';var bbb = document.getElementById('submit');bbb.click();})();";

            // While downloadClicked[0] is false, every finished page load runs the script again. The
            // callback receives the same downloadClicked array.
            if (!downloadClicked[0]) {
                // evaluateJavascript runs the script in the current page and hands its result to a
                // new DelayedDownloadCallback, which also gets the handler, link holders,
                // downloadStarted and mode.
                activity.binding.webViewInsta.evaluateJavascript(submitScript, new DelayedDownloadCallback(downloadClicked, handler, activity, photoLinks, videoLinks, downloadStarted, mode));
            }

        } catch (Exception e) {
            // A failure while building or starting the script dismisses the activity's dialog and
            // reports the generic error, the same as a load error.
            activity.dismissMyDialog();
            System.err.println("workkkkkkkkk 5.1");
            e.printStackTrace();
            BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
        }
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode,
                                final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);


        // Only this deprecated error overload is handled; each reported error dismisses the dialog
        // and shows the toast.
        activity.dismissMyDialog();
        System.err.println("workkkkkkkkk 5.1");

        BucketSelector.showToast(activity, activity.getString(R.string.error_occ));

    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view,
                                                                     WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load every navigation itself instead of handing it to
        // another app.
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @SuppressWarnings("deprecation")
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // URLs passing the StringsKt.contains check for "google" or "facebook" get a stub text/plain
        // response instead of the network one.
        if (StringsKt.contains(url, "google", false) ||
                StringsKt.contains(url, "facebook", false))
            return new WebResourceResponse("text/plain", "UTF-8",
                    new ByteArrayInputStream("".getBytes(Charsets.UTF_8)));
        // Other URLs load normally.
        return super.shouldInterceptRequest(view, url);
    }
}
