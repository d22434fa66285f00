package app.core;

/**
 * androidx.core's FontResourcesParserCompat.FontFamilyFilesResourceEntry as the R8 copy in
 * FontFamilyTypefaceCompat reads it: the font files of one family.
 */
public class FontFileSet {
    public final FontFile[] files;

    public FontFileSet(FontFile[] files) {
        this.files = files;
    }
}
