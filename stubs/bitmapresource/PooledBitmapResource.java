package bitmapresource;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;

/** Glide's BitmapResource as the R8 copy in MediaHelper names it: a bitmap that goes back to its pool when recycled. */
public class PooledBitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public PooledBitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public Bitmap get() {
        return bitmap;
    }

    public void recycle() {
        pool.put(bitmap);
    }
}
