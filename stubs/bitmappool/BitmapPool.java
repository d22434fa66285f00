package bitmappool;

import android.graphics.Bitmap;

/** Glide's BitmapPool as the R8 copy in MediaHelper names it. */
public interface BitmapPool {
    void put(Bitmap bitmap);
}
