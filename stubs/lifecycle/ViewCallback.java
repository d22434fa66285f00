package lifecycle;

import android.graphics.Bitmap;

import webclient.ScraperWebViewClient;

/**
 * Stand-in for Glide's image-load target callback (Target's onLoadCleared/onResourceReady/onLoadFailed, for a Bitmap)
 * as VideoUrlHandler's R8-trimmed copy implements it: no Drawable parameters, the transition before the Bitmap.
 */
public interface ViewCallback {
    void onLoadCleared();

    void onResourceReady(ScraperWebViewClient transition, Bitmap bitmap);

    void onLoadFailed();
}
