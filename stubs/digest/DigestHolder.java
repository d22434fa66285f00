package digest;

import java.security.MessageDigest;

/** Stand-in for the private PoolableDigestContainer of Glide's SafeKeyGenerator. */
public class DigestHolder {
    public final MessageDigest messageDigest;

    public DigestHolder(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
