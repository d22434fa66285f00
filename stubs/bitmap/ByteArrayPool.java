package bitmap;

/** Glide's ArrayPool under the name the R8 copy in WorkSpecHolder uses for it (only passed on to image.HeaderParser). */
public interface ByteArrayPool {
}
