package app.core;

/**
 * androidx.core's FontResourcesParserCompat.FontFileResourceEntry as the R8 copy in
 * FontFamilyTypefaceCompat reads it: its fields directly (private behind getters there).
 */
public class FontFile {
    public final String path;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;
    public final int ttcIndex;
    public final int resourceId;

    public FontFile(String path, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
        this.path = path;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
    }
}
