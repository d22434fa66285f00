package imagecodec;

/** Glide's Options as the R8 copy in MediaHelper names it (only passed on). */
public class EncodeOptions {
}
