package lifecycle;

import android.graphics.Bitmap;

import webclient.ScraperWebViewClient;

/** Stand-in for an image-load target callback that R8 trimmed in VideoUrlHandler (original unknown). */
public interface ViewCallback {
    void onLoadCleared();

    void onResourceReady(ScraperWebViewClient transition, Bitmap bitmap);

    void onLoadFailed();
}
