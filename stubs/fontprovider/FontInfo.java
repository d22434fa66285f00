package fontprovider;

import android.net.Uri;

/**
 * androidx.core's FontsContractCompat.FontInfo as the R8 copy in FontFamilyTypefaceCompat reads it:
 * its fields directly (androidx.core keeps them private behind getters).
 */
public class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
