package webclient;

/** Stand-in for Glide's Transition, which lifecycle.ViewCallback's onResourceReady (Target's) takes with the Bitmap. */
public interface ScraperWebViewClient {
}
