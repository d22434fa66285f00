package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.DispatchTask;

import com.supercoders.superdownloadervideo.extraFeatures.EarningAppWebviewActivity;
import com.supercoders.superdownloadervideo.extraFeatures.TikTokWebview;

/**
 * {@link WebViewClient} shared by two hosts, selected by {@link #mode}:
 *
 * <ul>
 *   <li>0 — {@link TikTokWebview}: posts a task 500 ms after a page finishes loading.</li>
 *   <li>1 — {@link EarningAppWebviewActivity}: keeps every navigation inside the
 *       WebView and toggles the host's progress bar.</li>
 * </ul>
 */
public final class AppWebViewClient extends WebViewClient {

    /**
     * onPageFinished treats every value except 0 like 1 and casts host to
     * EarningAppWebviewActivity.
     */
    public int mode;
    public final AppCompatActivity host;

    public AppWebViewClient(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    // ── WebViewClient overrides ─────────────────────────────────

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mode == 1) {
            // Loading here and returning true keeps every link inside this WebView instead of
            // handing it to another app.
            view.loadUrl(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mode == 1) {
            // Throws ClassCastException unless host is an EarningAppWebviewActivity.
            final String tag = ((EarningAppWebviewActivity) host).tag;
            ((EarningAppWebviewActivity) host).binding.progressBar.setVisibility(View.VISIBLE);
            Log.e(tag, "progressbar");
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case 0:
                // Handler() binds to the Looper of the thread delivering this callback. Mode 0
                // skips super.onPageFinished.
                new Handler().postDelayed(
                        new DispatchTask(this, url, 12), 500L);
                return;
            default: {
                super.onPageFinished(view, url);
                Log.e(((EarningAppWebviewActivity) host).tag, "progressbar GONE");
                ((EarningAppWebviewActivity) host).binding.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }


    // ── Constructors for the two callers ─────────────────────

    /** Used by {@link EarningAppWebviewActivity}. */
    public AppWebViewClient(EarningAppWebviewActivity host) {
        this(host, 1);
    }

    /** Used by {@link TikTokWebview}. */
    public AppWebViewClient(TikTokWebview host) {
        this(host, 0);
    }
}
