package fontprovider;

import android.graphics.Typeface;

/** Stand-in for the first posted runnable of androidx.core's package-private CallbackWithHandler: hands over the typeface. */
public class TypefaceReadyTask implements Runnable {
    public final Object owner;
    public final FontRequestCallback callback;
    public final Typeface typeface;
    public final int kind;

    public TypefaceReadyTask(Object owner, FontRequestCallback callback, Typeface typeface, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTypefaceRetrieved(typeface);
    }
}
