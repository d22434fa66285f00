/*
 * Builds Typeface objects through the hidden FontFamily class, reached by reflection, and falls
 * back to the base class when those members can't be found. The constructor looks up everything
 * once: the class, its constructor, its add, freeze and abort methods, and a private Typeface
 * factory. If any lookup fails, every handle stays null. Each create method runs the same
 * sequence: make a family, add fonts, abort on a failed add, freeze, then pass the family in a
 * one-element array to the factory. Helpers turn reflection failures into false or null instead of
 * throwing.
 */
package app.media.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import fontprovider.FontInfo;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.core.FontFile;
import app.core.FontFileSet;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;

public class FontFamilyTypefaceCompat extends TypefaceCompatBase {

    /**
     * Null when any lookup failed; createTypeface needs it to build the typed array the factory
     * expects.
     */
    public final Class fontFamilyClass;

    public final Constructor fontFamilyConstructor;

    public final Method addFontFromAssetManager;

    public final Method addFontFromBuffer;
    public final Method freeze;
    public final Method abortCreation;
    public final Method createFromFamiliesWithDefault;

    /**
     * Resolves every handle inside one try block, so the fields end up either all set or all null.
     * A missing class or method is logged and leaves the instance in fallback mode, which
     * isAvailable reports.
     */
    public FontFamilyTypefaceCompat() {
        Method freeze;
        Method abortCreation;
        Method createFromFamilies;
        Method addFontFromBuffer;
        Method addFontFromAssetManager;
        Constructor constructor;
        Class cls = null;
        try {
            Class familyClass = Class.forName("android.graphics.FontFamily");
            constructor = familyClass.getConstructor();
            addFontFromAssetManager = getAddFontFromAssetManagerMethod(familyClass);
            addFontFromBuffer = getAddFontFromBufferMethod(familyClass);
            freeze = familyClass.getMethod("freeze");
            abortCreation = familyClass.getMethod("abortCreation");
            createFromFamilies = getCreateFromFamiliesMethod(familyClass);
            // Assigned only after every lookup has succeeded, so a failure partway through still
            // leaves the class field null.
            cls = familyClass;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi26Impl", "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            freeze = null;
            abortCreation = null;
            createFromFamilies = null;
            addFontFromBuffer = null;
            constructor = null;
            addFontFromAssetManager = null;
        }
        this.fontFamilyClass = cls;
        this.fontFamilyConstructor = constructor;
        this.addFontFromAssetManager = addFontFromAssetManager;
        this.addFontFromBuffer = addFontFromBuffer;
        this.freeze = freeze;
        this.abortCreation = abortCreation;
        this.createFromFamiliesWithDefault = createFromFamilies;
    }

    /**
     * The class is loaded by name, so FontFamily[] can't be written in source. The array type is
     * taken from a one-element instance instead. That type is then used to find the private static
     * factory on Typeface taking the array and two ints, which is made accessible.
     */
    public Method getCreateFromFamiliesMethod(Class familyClass) throws NoSuchMethodException {

        Object familyArray = Array.newInstance(familyClass, 1);
        Class[] parameterTypes = new Class[3];
        parameterTypes[0] = familyArray.getClass();
        parameterTypes[1] = Integer.TYPE;
        parameterTypes[2] = Integer.TYPE;
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", parameterTypes);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    /**
     * Adds each file of the set from the app's assets with its collection index, its weight, an
     * italic flag of 1 or 0 and variation axes parsed from its settings string. The first failed
     * add aborts the family and yields null. Style is used only on the fallback path.
     */
    @Override
    public final Typeface createFromFontInfo(Context context, FontFileSet fontFileSet, Resources resources, int style) {
        if (!isAvailable()) {
            return super.createFromFontInfo(context, fontFileSet, resources, style);
        }
        Object newFamily = newFontFamily();
        if (newFamily == null) {
            return null;
        }
        for (FontFile info : fontFileSet.files) {
            if (!addFontFromAssets(context, newFamily, info.path, info.ttcIndex, info.weight, info.italic ? 1 : 0, FontVariationAxis.fromFontVariationSettings(info.variationSettings))) {
                abortFontFamily(newFamily);
                return null;
            }
        }
        // Only a frozen family is passed to createTypeface; a failed freeze yields null.
        if (!freezeFontFamily(newFamily)) {
            return null;
        }
        return createTypeface(newFamily);
    }

    /**
     * Loads one font by its asset path with collection index 0, weight and italic both -1, and no
     * variation axes; these values pass unchanged into the hidden add method.
     */
    @Override
    public final Typeface createFromResources(Context context, Resources resources, int id, String path, int style) {
        if (!isAvailable()) {
            return super.createFromResources(context, resources, id, path, style);
        }
        Object newFamily = newFontFamily();
        if (newFamily == null) {
            return null;
        }
        if (!addFontFromAssets(context, newFamily, path, 0, -1, -1, null)) {
            abortFontFamily(newFamily);
            return null;
        } else if (!freezeFontFamily(newFamily)) {
            return null;
        } else {
            return createTypeface(newFamily);
        }
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontInfo[] fontInfos, int style) {
        Typeface typeface;
        // An empty array yields null before either path runs.
        if (fontInfos.length < 1) {
            return null;
        }
        if (!isAvailable()) {
            // Without the hidden API, only the font chosen by findBestFont is used. It is opened
            // read-only through the content resolver and built with its own weight and italic
            // flag. Any IOException, including one from close, yields null.
            FontInfo bestInfo = findBestFont(fontInfos, style);
            ContentResolver contentResolver = context.getContentResolver();
            try {
                ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(bestInfo.uri, "r", null);
                if (openFileDescriptor != null) {
                    try {
                        typeface = new Typeface.Builder(openFileDescriptor.getFileDescriptor()).setWeight(bestInfo.weight).setItalic(bestInfo.italic).build();

                    } catch (Throwable throwable) {
                        // On a build failure the descriptor is closed before rethrowing, and a
                        // close error is attached as suppressed so the original error is the one
                        // propagated.
                        try {
                            openFileDescriptor.close();
                        } catch (Throwable suppressed) {
                            throwable.addSuppressed(suppressed);
                        }
                        throw throwable;
                    }
                } else {
                    typeface = null;
                }
                if (openFileDescriptor != null) {
                    openFileDescriptor.close();
                }
                return typeface;
            } catch (IOException e) {
                return null;
            }
        } else {
            // Maps each distinct URI that has an OK result code to a memory-mapped buffer, so a
            // URI listed for several faces is mapped only once.
            HashMap hashMap = new HashMap();
            for (FontInfo fontInfo : fontInfos) {
                if (fontInfo.resultCode == FontsContractCompat.Columns.RESULT_CODE_OK) {
                    Uri fontUri = fontInfo.uri;
                    if (!hashMap.containsKey(fontUri)) {
                        hashMap.put(fontUri, TypefaceCompatUtil.mmap(context, null, fontUri));
                    }
                }
            }
            Map unmodifiableMap = Collections.unmodifiableMap(hashMap);
            Object newFamily = newFontFamily();
            if (newFamily == null) {
                return null;
            }
            boolean anyAdded = false;
            // Entries whose URI has no buffer are skipped, and a failed or throwing add aborts the
            // whole family. For example, three infos where one has a non-OK code and a URI no
            // other info uses add two fonts and skip the third.
            for (FontInfo fontInfo : fontInfos) {
                ByteBuffer byteBuffer = (ByteBuffer) unmodifiableMap.get(fontInfo.uri);
                if (byteBuffer != null) {
                    boolean added = false;
                    try {
                        added = (Boolean) this.addFontFromBuffer.invoke(newFamily, byteBuffer, fontInfo.ttcIndex, null, fontInfo.weight, fontInfo.italic ? 1 : 0);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                    }
                    if (!added) {
                        abortFontFamily(newFamily);
                        return null;
                    }
                    anyAdded = true;
                }
            }
            // If nothing was added, the family is aborted, so an array of only failed results
            // never reaches the factory.
            if (!anyAdded) {
                abortFontFamily(newFamily);
                return null;
            } else if (!freezeFontFamily(newFamily)) {
                return null;
            } else {
                Typeface createFromFamiliesWithDefault = createTypeface(newFamily);
                if (createFromFamiliesWithDefault == null) {
                    return null;
                }
                // The factory was called with -1 for both ints; the requested style is applied
                // afterwards by deriving a styled Typeface from the result.
                return Typeface.create(createFromFamiliesWithDefault, style);
            }
        }
    }

    /**
     * Checks only the asset-manager handle; the constructor sets all handles together, so that one
     * stands for all. Logs a warning on each call that returns false.
     */
    public final boolean isAvailable() {
        if (addFontFromAssetManager == null) {
            Log.w("TypefaceCompatApi26Impl", "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }
        return addFontFromAssetManager != null;
    }

    /**
     * Callers check isAvailable first, since the constructor handle is null otherwise. Null is
     * returned if creation fails.
     */
    private Object newFontFamily() {
        try {
            return this.fontFamilyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * Passes 0 and false as the third and fourth arguments of the hidden method, then the caller's
     * index, weight, italic and axes. A reflective failure becomes false.
     */
    public final boolean addFontFromAssets(Context context, Object family, String name, int ttcIndex, int weight, int italic, FontVariationAxis[] axes) {
        try {
            return (Boolean) this.addFontFromAssetManager.invoke(family, context.getAssets(), name, 0, Boolean.FALSE, ttcIndex, weight, italic, axes);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Returns the hidden method's result; a reflective failure counts as not frozen.
     */
    public final boolean freezeFontFamily(Object family) {
        try {
            return (Boolean) this.freeze.invoke(family);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    /**
     * Errors are ignored because every caller returns null right after aborting.
     */
    public final void abortFontFamily(Object family) {
        try {
            this.abortCreation.invoke(family);
        } catch (IllegalAccessException | InvocationTargetException e) {
        }
    }

    /**
     * Wraps the single family in a new one-element FontFamily array and calls the static factory
     * with a null receiver and -1 for both ints.
     */
    public Typeface createTypeface(Object family) {
        try {
            Object familyArray = Array.newInstance(this.fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) this.createFromFamiliesWithDefault.invoke(null, familyArray, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    public final Method getAddFontFromBufferMethod(Class family) throws NoSuchMethodException {
        // Parameter order is buffer, collection index, axes, weight, italic, matching the invoke
        // call in createFromFontFiles.
        return family.getMethod("addFontFromBuffer", ByteBuffer.class, Integer.TYPE, FontVariationAxis[].class, Integer.TYPE, Integer.TYPE);
    }

    public final Method getAddFontFromAssetManagerMethod(Class family) throws NoSuchMethodException {
        // Eight parameters, in the same order addFontFromAssets passes its arguments.
        return family.getMethod("addFontFromAssetManager", AssetManager.class, String.class, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
    }
}
