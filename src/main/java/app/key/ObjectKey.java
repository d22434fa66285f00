package app.key;

import app.common.AppLogger;

import java.security.MessageDigest;
import java.util.Objects;

import zpxct4.cOPde_2;

public final class ObjectKey implements cOPde_2 {

    public final Object key;

    public ObjectKey(Object key) {
        // Rejects null at construction, so equals, hashCode and aux never see a null key.
        Objects.requireNonNull(key, "Argument must not be null");
        this.key = key;
    }

    @Override
    public final void aux(MessageDigest messageDigest) {
        // Only toString reaches the digest, so keys with equal text but unequal equals give the
        // same digest bytes.
        messageDigest.update(this.key.toString().getBytes(cOPde_2.aux));
    }

    @Override
    public final boolean equals(Object other) {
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
