package app.downloader;

/**
 * A pasted link handed to a site's fetch thread (app/downloader/fetch/SiteFetchThread.java).
 */
public final class VideoLink {
    public final String url;

    public VideoLink(String url) {
        this.url = url;
    }
}
