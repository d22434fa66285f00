package app.callbacks;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.GlideException;
import com.supercoders.superdownloadervideo.activities.FullImageActivity;

import app.core.DispatchTask;
import app.request.Listener;
import app.util.BucketSelector;

public final class ImageLoadListener implements Listener {
    public final FullImageActivity activity;

    @Override
    public final void onResponse(Object o) {
        Bitmap bitmap = (Bitmap) o;
        activity.runOnUiThread(new DispatchTask(this, bitmap, 9));
    }

    public ImageLoadListener(FullImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(GlideException e) {
        BucketSelector.showMessage(activity, "Cant get image");
    }
}
