package webclient;

/** Stand-in for the second parameter type of VideoUrlHandler's trimmed image-load callback (original unknown). */
public interface ScraperWebViewClient {
}
