package bitmappool;

/** Glide's ArrayPool as the R8 copy in MediaHelper names it (only passed on). */
public interface ArrayPool {
}
