package fontcallbacks;

import fontprovider.FontRequestCallback;

/** Stand-in for the second posted runnable of androidx.core's package-private CallbackWithHandler: reports the failure. */
public class TypefaceFailedTask implements Runnable {
    public final Object owner;
    public final FontRequestCallback callback;
    public final int reason;

    public TypefaceFailedTask(Object owner, FontRequestCallback callback, int reason) {
        this.owner = owner;
        this.callback = callback;
        this.reason = reason;
    }

    @Override
    public void run() {
        callback.onTypefaceRequestFailed(reason);
    }
}
