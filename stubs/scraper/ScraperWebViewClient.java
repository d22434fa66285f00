// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) "done" callback, under the name the app
// uses (app/download/DownloadWebController.java implements it): it gets the sources that a site's script reported, as
// a JSON array, or null when the script found none.
package scraper;

public interface ScraperWebViewClient {
    void parseSourceArray(String json);
}
