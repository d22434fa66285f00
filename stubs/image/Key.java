package image;

import java.security.MessageDigest;

/** Glide's Key as the R8 copy in WorkSpecHolder calls it: updateDigest is updateDiskCacheKey. */
public interface Key {
    void updateDigest(MessageDigest messageDigest);
}
