/*
 * Implements UrlLoader by driving the WebView in the host's binding. One method opens a fixed
 * start page and the other loads any URL it is given. Both switch branches are identical in each
 * method.
 */
package app.webview;

import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

import loader.UrlLoader;

public final class TikTokUrlLoaderMethod6 implements UrlLoader {
    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_6 tiktokWebview;

    @Override
    public final void loadHomePage() {
        switch (this.mode) {
            case 0:
                // WebView calls must come from the thread that owns the view, so callers need to
                // invoke this method on the UI thread.
                this.tiktokWebview.binding.webView.loadUrl("https://getvidtik.com/");
                return;
            default:
                this.tiktokWebview.binding.webView.loadUrl("https://getvidtik.com/");
                return;
        }
    }

    @Override
    public final void loadUrl(String url) {
        switch (this.mode) {
            case 0:
                // The url is passed on unchecked, so a null or malformed value goes straight to
                // WebView.loadUrl.
                this.tiktokWebview.binding.webView.loadUrl(url);
                return;
            default:
                this.tiktokWebview.binding.webView.loadUrl(url);
                return;
        }
    }

    public TikTokUrlLoaderMethod6(TikTokDownloadCloudBypassWebview_method_6 tiktokWebview, int mode) {
        this.mode = mode;
        // The host's binding must already be inflated before either load method runs, since both
        // dereference binding.webView.
        this.tiktokWebview = tiktokWebview;
    }
}
