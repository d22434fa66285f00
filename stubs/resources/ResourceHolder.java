package resources;

/** Glide's Resource as the R8 copy in MediaHelper names it (BitmapDrawableEncoder reads get()). */
public interface ResourceHolder {
    Object get();
}
