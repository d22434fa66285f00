package support;

import android.graphics.Bitmap;

/** Glide's Util.getBitmapByteSize as the R8 copy in MediaHelper names it. */
public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static int getByteSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        }
        return bitmap.getAllocationByteCount();
    }
}
