package bitmappool;

import android.graphics.Bitmap;

/** Stand-in for Glide's package-private LruPoolStrategy. */
public interface PoolStrategy {
    void put(Bitmap bitmap);

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String logBitmap(Bitmap bitmap);

    String logSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
