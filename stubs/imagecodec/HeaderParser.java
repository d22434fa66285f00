package imagecodec;

import java.io.IOException;
import java.nio.ByteBuffer;

import bitmappool.ArrayPool;

/** Glide's ImageHeaderParser as the R8 copy in MediaHelper names it: the orientation read from a buffer. */
public interface HeaderParser {
    int getOrientation(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
