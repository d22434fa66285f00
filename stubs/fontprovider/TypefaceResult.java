package fontprovider;

import android.graphics.Typeface;

/** Stand-in for androidx.core's package-private FontRequestWorker.TypefaceResult: a typeface, or a failure code. */
public class TypefaceResult {
    public final Typeface typeface;
    public final int result;

    public TypefaceResult(Typeface typeface, int result) {
        this.typeface = typeface;
        this.result = result;
    }
}
