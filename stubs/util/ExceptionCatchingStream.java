package util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Glide's ExceptionPassthroughInputStream as the R8 copy in WorkSpecHolder reads it:
 * a stream that keeps the last read error in exception.
 */
public class ExceptionCatchingStream extends FilterInputStream {
    public IOException exception;

    public ExceptionCatchingStream(InputStream in) {
        super(in);
    }

    @Override
    public int read() throws IOException {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return super.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }
}
