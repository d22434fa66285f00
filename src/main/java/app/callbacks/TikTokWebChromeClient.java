/*
 * Chrome client for the TikTok download web view whose behavior depends on kind: kinds 0 and 2
 * grant the page's permission requests through a static helper, and kinds 1 and 3 drive the
 * activity's progress bar from page-load progress. Every other combination falls through to
 * WebChromeClient's defaults, which deny permission requests and ignore progress, so one instance
 * handles either permissions or progress, never both.
 */
package app.callbacks;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;

public final class TikTokWebChromeClient extends WebChromeClient {
    public final int kind;
    public final TikTokDownloadWebview webview;

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        switch (kind) {
            case 0:
                app.webview.TikTokWebChromeClient.grantPlaybackResources(request);
                return;
            case 2:
                app.webview.TikTokWebChromeClient.grantPlaybackResources(request);
                return;
            default:
                super.onPermissionRequest(request);
                return;
        }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (kind) {
            case 1: {
                // The bar is shown again whenever a load reports less than 100 while it is hidden,
                // so a later navigation after a finished load gets a visible bar.
                if (newProgress < 100 && webview.progressHolder.progressBar.getVisibility() == View.GONE) {
                    webview.progressHolder.progressBar.setVisibility(View.VISIBLE);
                }
                webview.progressHolder.progressBar.setProgress(newProgress);
                // Hidden on completion; the bar keeps the value 100 until the next load sets a
                // lower one.
                if (newProgress == 100) {
                    webview.progressHolder.progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 3: {
                // Identical handling to kind 1, for the second progress-driven instance.
                if (newProgress < 100 && webview.progressHolder.progressBar.getVisibility() == View.GONE) {
                    webview.progressHolder.progressBar.setVisibility(View.VISIBLE);
                }
                webview.progressHolder.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    webview.progressHolder.progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default:
                super.onProgressChanged(view, newProgress);
                return;
        }
    }

    public TikTokWebChromeClient(TikTokDownloadWebview webview, int kind) {
        super();
        this.kind = kind;
        this.webview = webview;
    }
}
