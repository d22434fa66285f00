/*
 * Glide Key that adds no bytes to the disk-cache digest, so it never changes a cache key. The
 * shared INSTANCE can fill any slot that requires a key.
 */
package app.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public EmptySignature() {
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
