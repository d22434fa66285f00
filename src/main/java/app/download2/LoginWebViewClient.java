/*
 * A WebViewClient that drives a page for a given username in one of two modes. Mode 0 works on a
 * MainActivityNewUi and its webViewInsta; any other mode works on a DownloadMainFragment and its
 * webView. When a page finishes loading, the client runs a script that fills in the username and
 * presses a button. It then hands the script result to a callback (HtmlLinkCallback or
 * LinkParseCallback), along with the shared handler, the video and photo lists and the
 * downloadStarted flag. Requests whose URL contains google or facebook get an empty local reply,
 * and load errors close the host's dialog.
 */
package app.download2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.superdownloadervideo.R;

import app.download.instagram.LinkParseCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import util.BucketSelector;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

public final class LoginWebViewClient extends WebViewClient {
    public final int mode;
    public final String username;
    /**
     * Holds a MainActivityNewUi in mode 0 or a DownloadMainFragment in other modes. Each method
     * casts it according to the mode, so a mismatch raises ClassCastException.
     */
    public final Object host;
    /**
     * The handler, both lists and the flag are not read here. They are handed on to the callback,
     * which gets the same references that the builder of this client holds.
     */
    public final Handler handler;
    public final ArrayList videoLinks;
    public final ArrayList photoLinks;
    public final Ref.BooleanRef downloadStarted;
    public static final int KIND_DEFAULT = 0;

    public LoginWebViewClient(String username, Object host, Handler handler, ArrayList videoLinks, ArrayList photoLinks, Ref.BooleanRef downloadStarted, int mode) {
        this.mode = mode;
        this.username = username;
        this.host = host;
        this.handler = handler;
        this.videoLinks = videoLinks;
        this.photoLinks = photoLinks;
        this.downloadStarted = downloadStarted;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
    switch (this.mode) {
        case 0:
            Intrinsics.checkNotNullParameter(webView, "webView");
            super.onPageFinished(webView, url);
            Log.e("workkkk url", "binding.progressBar reciveing data " + url);
            try {
                // puts the username into the first input of the page and clicks its sixth button
                String script = "javascript:(function() { var ell = document.getElementsByTagName('input');"
                        + "ell[0].value =" + JSONObject.quote(this.username) +
                                ";var bbb = document.getElementsByTagName('button');bbb[5].click();})();";
                // Throws, naming binding, when the activity's binding is not set. That exception
                // and any failure in the script call land in the catch, which closes the dialog
                // and shows the error_occ toast.
                if (((MainActivityNewUi)host).binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MainActivityNewUi)host).binding.webViewInsta.evaluateJavascript(script, new HtmlLinkCallback(this.handler,(MainActivityNewUi)host,videoLinks,photoLinks,downloadStarted));

            } catch (Exception e) {
                ((MainActivityNewUi)host).dismissMyDialog();
                System.err.println("workkkkkkkkk 5.1");
                e.printStackTrace();
                Context context = (MainActivityNewUi)host;
                String string = context.getString(R.string.error_occ);
                BucketSelector.showToast(context, string);
            }

        break;
        default:
            Intrinsics.checkNotNullParameter(webView, "webView");
            super.onPageFinished(webView, url);
            Log.e("workkkk url", "binding!!.progressBar reciveing data " + url);

            try {
                String script = "javascript:(function() { var ell = document.getElementsByTagName('input');"
                        + "ell[0].value =" + JSONObject.quote(this.username) +
                        ";var bbb = document.getElementsByTagName('button');bbb[5].click();})();";
                // Throws when the fragment's binding is null. The catch then hands the failure to
                // dismissMyDialogErrorToastFrag on the fragment.
                Intrinsics.checkNotNull(((DownloadMainFragment)host).binding);
                ((DownloadMainFragment)host).binding.webView.evaluateJavascript(script, new LinkParseCallback(this.handler,(DownloadMainFragment)host,videoLinks,photoLinks,downloadStarted));

            } catch (Exception e) {
                e.printStackTrace();
                ((DownloadMainFragment)host).dismissMyDialogErrorToastFrag();

            }
            break;
    }
}

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(webView, "webView1");
                // Loads the URL in this same WebView and returns true, so the system does not pass
                // it to another app. A null url throws instead.
                Intrinsics.checkNotNull(url);
                webView.loadUrl(url);
                return true;
            default:
                Intrinsics.checkNotNullParameter(webView, "webView1");
                Intrinsics.checkNotNull(url);
                webView.loadUrl(url);
                return true;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0:
                return super.shouldOverrideUrlLoading(view, request);
            default:
                return super.shouldOverrideUrlLoading(view, request);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        switch (this.mode) {
            case 0:
                super.onLoadResource(view, url);
                return;
            default:
                super.onLoadResource(view, url);
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0:
                return super.shouldInterceptRequest(view, request);
            default:
                return super.shouldInterceptRequest(view, request);
        }
    }

    // requests whose url mentions google or facebook get an empty response
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(url);
                // The match is a case-sensitive substring test on the whole URL. A path or query
                // that contains either word is answered empty too, while uppercase spellings are
                // not.
                if (StringsKt.contains(url, "google", false) || StringsKt.contains(url, "facebook", false)) {
                    byte[] bytes = "".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // A new stream is built for each request because the WebView reads and
                    // consumes each response body.
                    return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(bytes));
                }
                return super.shouldInterceptRequest(view, url);
            default:
                Intrinsics.checkNotNull(url);
                if (StringsKt.contains(url, "google", false) || StringsKt.contains(url, "facebook", false)) {
                    byte[] bytes2 = "".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(bytes2));
                }
                return super.shouldInterceptRequest(view, url);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (this.mode) {
            case 0:
                // Both modes close the host's dialog. Mode 0 also shows the error_occ toast here
                // itself.
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((MainActivityNewUi)host).dismissMyDialog();
                Context context = (MainActivityNewUi)host;
                String string = context.getString(R.string.error_occ);
                BucketSelector.showToast(context, string);
                return;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((DownloadMainFragment)host).dismissMyDialogErrorToastFrag();
                return;
        }
    }}
