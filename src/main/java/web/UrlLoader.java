package web;

/**
 * Opens a page in a download screen's WebView (app/download/DownloadWebController.java modes 9 to 13): the site's
 * start page, or a given address.
 */
public interface UrlLoader {
    void loadUrl(String url);

    void loadDefaultUrl();
}
