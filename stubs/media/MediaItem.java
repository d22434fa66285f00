// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) media model, under the name the app uses:
// one link found for a page, with its quality label and a value (the app keeps a cookie or id there).
package media;

public class MediaItem {
    public String label;
    public String url;
    public String value;
}
