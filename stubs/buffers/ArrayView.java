package buffers;

/** Stand-in for the private SafeArray of Glide's ByteBufferUtil: a byte array with the part a buffer covers. */
public final class ArrayView {
    public final int offset;
    public final int limit;
    public final Object array;

    public ArrayView(byte[] array, int offset, int limit) {
        this.array = array;
        this.offset = offset;
        this.limit = limit;
    }
}
