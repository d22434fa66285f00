/*
 * Unlike Glide's Key, this stub has no init or offer method.
 */
package bitmappool;

import android.graphics.Bitmap;

import java.util.Objects;

/** Stand-in for the package-private Key of Glide's AttributeStrategy: width, height and config. */
public class PoolKey {
    public int width;
    public int height;
    public Bitmap.Config config;

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PoolKey)) {
            return false;
        }
        PoolKey key = (PoolKey) other;
        return width == key.width && height == key.height && config == key.config;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
