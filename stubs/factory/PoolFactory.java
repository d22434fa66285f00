package factory;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import digest.DigestHolder;

/**
 * Stand-in for an R8-merged FactoryPools.Factory lambda of Glide; kind 24 (SafeKeyGenerator's)
 * makes SHA-256 digest holders.
 */
public class PoolFactory {
    public final Object owner;
    public final int kind;

    public PoolFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
