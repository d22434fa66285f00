package lifecycle;

import android.graphics.Bitmap;

import com.bumptech.glide.request.transition.Transition;

/**
 * Stand-in for Glide's image-load target callback (Target's onLoadCleared/onResourceReady/onLoadFailed, for a Bitmap)
 * as VideoUrlHandler's R8-trimmed copy implements it: no Drawable parameters, the transition before the Bitmap.
 */
public interface ViewCallback {
    void onLoadCleared();

    void onResourceReady(Transition transition, Bitmap bitmap);

    void onLoadFailed();
}
