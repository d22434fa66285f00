package bufferutil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Glide's ByteBufferUtil as the R8 copy in VideoUrlHandler reaches it: toFile, and pool, the private
 * reusable temp buffer.
 */
public final class ByteBufferHelper {
    public static final AtomicReference<byte[]> pool = new AtomicReference<>();

    private ByteBufferHelper() {
    }

    public static void toFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw"); FileChannel channel = raf.getChannel()) {
            channel.write(buffer);
            channel.force(false);
        }
    }
}
