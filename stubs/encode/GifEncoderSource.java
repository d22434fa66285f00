package encode;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Glide's ResourceEncoder for GIFs as the R8 copy in VideoUrlHandler shapes it: encodeGif is encode,
 * and getPriority is getEncodeStrategy with the strategy unboxed to an int (1 = SOURCE).
 */
public interface GifEncoderSource {
    boolean encodeGif(Object resource, File file, Options options);

    int getPriority(Options options);
}
