package loader;

/**
 * Opens a page in the WebView of TikTok method 6 (app/webview/TikTokUrlLoaderMethod6.java): the site's start page,
 * or a given address.
 */
public interface UrlLoader {
    void loadHomePage();

    void loadUrl(String url);
}
