package gifdecoder;

import java.nio.ByteBuffer;

/** Stand-in for the raw data of Glide's StandardGifDecoder, which Glide keeps private: the GIF's bytes. */
public class BufferData {
    public ByteBuffer buffer;

    public BufferData(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
