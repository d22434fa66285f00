package imagecodec;

import java.io.File;

/** Glide's ResourceEncoder as the R8 copy in MediaHelper shapes it: the encode strategy unboxed to an int. */
public interface ResourceEncoder {
    boolean encode(Object resource, File file, EncodeOptions options);

    int getEncodeStrategy(EncodeOptions options);
}
