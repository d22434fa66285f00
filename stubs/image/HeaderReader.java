package image;

import java.io.IOException;

/** Stand-in for Glide's package-private ImageHeaderParserUtils.OrientationReader. */
public interface HeaderReader {
    int read(HeaderParser parser) throws IOException;
}
