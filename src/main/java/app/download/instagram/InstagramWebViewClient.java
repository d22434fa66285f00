/*
 * Drives the fragment's web view through a form page that turns a post link into media links.
 * Requests whose URL contains "google" or "facebook" get an empty text response instead of the
 * real resource. Each finished page load injects a script that fills the page's url field with the
 * stored link and clicks submit, while formSubmitted[0] is false. The script's result goes to a
 * ScriptResultCallback with the shared flags, handler and link lists, so the state the caller
 * created reaches the result handling. Page load errors and script failures close the dialog with
 * an error toast.
 */
package app.download.instagram;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import java.io.ByteArrayInputStream;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class InstagramWebViewClient extends WebViewClient {
    // Both variants behave alike; the value is handed on to the script callback.
    public final int variant;

    public final String link;

    public final boolean[] formSubmitted;

    public final DownloadMainFragment fragment;

    public final Handler handler;

    public final Ref.ObjectRef photoLinks;

    public final Ref.ObjectRef videoLinks;

    public final boolean[] downloadStarted;

    public InstagramWebViewClient(String link, boolean[] formSubmitted, DownloadMainFragment fragment, Handler handler, Ref.ObjectRef photoLinks, Ref.ObjectRef videoLinks, boolean[] downloadStarted, int variant) {
        this.variant = variant;
        this.link = link;
        this.formSubmitted = formSubmitted;
        this.fragment = fragment;
        this.handler = handler;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the web view itself load every navigation, instead of handing it to
        // another app.
        return false;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Requests to google and facebook get an empty response.
        if (!StringsKt.contains(url, "google", false) && !StringsKt.contains(url, "facebook", false)) {
            return super.shouldInterceptRequest(view, url);
        }
        // An empty text/plain body completes the request with no content, so the blocked resource
        // is never fetched.
        byte[] bytes = "".getBytes(Charsets.UTF_8);
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(bytes));
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // The base implementation forwards to the String overload above, so requests arriving here
        // are filtered the same way.
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        StringBuilder sb = new StringBuilder();
        sb.append("binding!!.progressBar reciveing data0 ");
        sb.append(url);
        Log.e("workkkk url", sb.toString());
        try {
            // Keeps the link inside the JavaScript string literal.
            String escapedLink = this.link == null ? null : this.link.replace("\\", "\\\\").replace("'", "\\'");
            // Puts the link into the page's url field and submits the form.
            String script = "javascript:(function() { var ell = document.getElementById('url');ell.value ='"
                    + escapedLink + "';var bbb = document.getElementById('submit');bbb.click();})();";
            // This method only reads the flag, while the script callback gets the same array.
            // Until the flag is set, each finished load injects the script again.
            if (!this.formSubmitted[0]) {
                WebView webView = this.fragment.binding.webView;
                boolean[] submitted = this.formSubmitted;
                Handler handler = this.handler;
                DownloadMainFragment downloadMainFragment = this.fragment;
                Ref.ObjectRef photos = this.photoLinks;
                Ref.ObjectRef videos = this.videoLinks;
                boolean[] started = this.downloadStarted;
                // Any variant other than 0 is passed on as 1.
                webView.evaluateJavascript(script, new ScriptResultCallback(submitted, handler, downloadMainFragment, photos, videos, started, variant == 0 ? 0 : 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building or injecting the script ends the request the same way a
            // page load error does.
            this.fragment.dismissMyDialogErrorToastFrag();
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        this.fragment.dismissMyDialogErrorToastFrag();
    }
}
