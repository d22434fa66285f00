package decode;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Stand-in for Glide's RecyclableBufferedInputStream as the R8 copy in WorkSpecHolder reads it:
 * its buffer and mark limit, which Glide keeps private.
 */
public class BufferedStream extends BufferedInputStream {
    public int markLimit;
    public byte[] buffer;

    public BufferedStream(InputStream in, int size) {
        super(in, size);
        this.buffer = buf;
    }

    @Override
    public synchronized void mark(int readLimit) {
        markLimit = readLimit;
        super.mark(readLimit);
    }
}
