/*
 * Loads the font that fits the style best, scoring twice the weight gap plus one for an italic
 * mismatch.
 */
package app.media.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

import app.core.FontFile;
import app.core.FontFileSet;
import fontprovider.FontInfo;

/**
 * Stand-in for androidx.core's package-private TypefaceCompatApi21Impl, the base that
 * FontFamilyTypefaceCompat (a copy of TypefaceCompatApi26Impl) falls back to: it builds a typeface
 * from the font that best matches the style (weight 700 when bold, italic when italic).
 */
public class TypefaceCompatBase {
    public Typeface createFromFontInfo(Context context, FontFileSet fontFileSet, Resources resources, int style) {
        FontFile best = null;
        for (FontFile file : fontFileSet.files) {
            if (best == null || distance(file.weight, file.italic, style) < distance(best.weight, best.italic, style)) {
                best = file;
            }
        }
        return best == null ? null : createFromResources(context, resources, best.resourceId, best.path, style);
    }

    public Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        try {
            // Unlike androidx, which copies the resource to a cache file and loads that file, this
            // stub calls Resources.getFont and ignores path and style.
            return resources.getFont(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public Typeface createFromFontFiles(Context context, FontInfo[] fontInfos, int style) {
        if (fontInfos.length < 1) {
            return null;
        }
        FontInfo best = findBestFont(fontInfos, style);
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(best.uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            return new Typeface.Builder(descriptor.getFileDescriptor()).setWeight(best.weight).setItalic(best.italic).build();
        } catch (IOException e) {
            return null;
        }
    }

    public FontInfo findBestFont(FontInfo[] fontInfos, int style) {
        FontInfo best = null;
        for (FontInfo info : fontInfos) {
            if (best == null || distance(info.weight, info.italic, style) < distance(best.weight, best.italic, style)) {
                best = info;
            }
        }
        return best;
    }

    private static int distance(int weight, boolean italic, int style) {
        int wanted = (style & Typeface.BOLD) != 0 ? 700 : 400;
        boolean wantItalic = (style & Typeface.ITALIC) != 0;
        return Math.abs(weight - wanted) * 2 + (italic == wantItalic ? 0 : 1);
    }
}
