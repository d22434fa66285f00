package app.key;

import java.security.MessageDigest;

import zpxct4.cOPde_2;

public final class EmptySignature implements cOPde_2 {
    /**
     * Compares equal only by identity, so share INSTANCE.
     */
    public static final EmptySignature INSTANCE = new EmptySignature();

    public EmptySignature() {
    }

    /**
     * Adds nothing to the digest.
     */
    @Override
    public final void aux(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
