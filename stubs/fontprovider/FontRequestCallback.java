package fontprovider;

import android.graphics.Typeface;

/** androidx.core's FontsContractCompat.FontRequestCallback as the R8 copy in MediaHelper names it. */
public abstract class FontRequestCallback {
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    public void onTypefaceRequestFailed(int reason) {
    }
}
