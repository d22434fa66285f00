package imagecodec;

import java.io.IOException;

/** Stand-in for Glide's package-private ImageHeaderParserUtils.OrientationReader. */
public interface OrientationReader {
    int readOrientation(HeaderParser parser) throws IOException;
}
