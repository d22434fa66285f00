/*
 * Glide Key that wraps any non-null object. The disk-cache digest is fed the object's toString
 * bytes in Key.CHARSET, while equals and hashCode delegate to the object itself.
 */
package app.key;

import util.AppLogger;

import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    public final Object key;

    public ObjectKey(Object key) {
        // Rejects null at construction, so equals, hashCode and updateDiskCacheKey never see a null key.
        Objects.requireNonNull(key, "Argument must not be null");
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects print the same text but are not equal produce the same digest
        // input, even though equals tells them apart.
        messageDigest.update(this.key.toString().getBytes(CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the wrapped objects, not the wrappers, so two separate ObjectKeys over equal
        // values match.
        return !(other instanceof ObjectKey) ? false : this.key.equals(((ObjectKey) other).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return AppLogger.newBuilder("ObjectKey{object=").append(this.key).append('}').toString();
    }
}
