package image;

import java.io.IOException;
import java.io.InputStream;

import bitmap.ByteArrayPool;

/** Glide's ImageHeaderParser as the R8 copy in WorkSpecHolder calls it: parse is getOrientation over a stream. */
public interface HeaderParser {
    int parse(InputStream stream, ByteArrayPool pool) throws IOException;
}
