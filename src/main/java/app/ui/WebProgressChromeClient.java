/*
 * Copies WebView load progress onto the host's progress bar. A value below 100 reveals a hidden
 * bar and updates its level, and 100 hides it again. The mode field selects a switch branch, but
 * both branches run identical steps.
 */
package app.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.extraFeatures.TikTokWebview;

/**
 * {@link WebChromeClient} that shows the progress bar of a {@link TikTokWebview}
 * while a page loads and hides it once loading reaches 100.
 */
public final class WebProgressChromeClient extends WebChromeClient {
    public final int mode;
    public final TikTokWebview webview;

    public WebProgressChromeClient(TikTokWebview webview, int mode) {
        this.mode = mode;
        this.webview = webview;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (mode) {
            case 0: {
                // Only a GONE bar is revealed, so a bar left INVISIBLE stays invisible while its
                // progress keeps updating.
                if ((newProgress < 100) && webview.binding.progressBar.getVisibility() == View.GONE) {
                    webview.binding.progressBar.setVisibility(View.VISIBLE);
                }
                // Progress is set before the 100 check, so the bar is filled before being hidden.
                // For example, 40 shows the bar at 40, while 100 sets the bar to 100 and then
                // hides it.
                webview.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    webview.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            }

            default: {
                if ((newProgress < 100) && webview.binding.progressBar.getVisibility() == View.GONE) {
                    webview.binding.progressBar.setVisibility(View.VISIBLE);
                }
                webview.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    webview.binding.progressBar.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
