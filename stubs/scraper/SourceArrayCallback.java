// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) "done" callback
// (app/download/DownloadWebController.java implements it): it gets the sources that a site's script reported, as
// a JSON array, or null when the script found none.
package scraper;

public interface SourceArrayCallback {
    void parseSourceArray(String json);
}
