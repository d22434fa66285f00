/*
 * Glide request listener for the full-image screen: a loaded bitmap is passed to the activity's UI
 * thread through a DispatchTask with code 9, and a failed load shows a toast. Both callbacks
 * return false, so Glide still carries out its own default handling of the result.
 */
package app.callbacks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.supercoders.superdownloadervideo.activities.FullImageActivity;

import app.core.DispatchTask;
import com.bumptech.glide.request.RequestListener;
import util.BucketSelector;

public final class ImageLoadListener implements RequestListener {
    public final FullImageActivity activity;

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The cast assumes the request decodes a Bitmap; any other resource type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) resource;
        activity.runOnUiThread(new DispatchTask(this, bitmap, 9));
        return false;
    }

    public ImageLoadListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        BucketSelector.showToast(activity, "Cant get image");
        return false;
    }
}
