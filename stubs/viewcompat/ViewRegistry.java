package viewcompat;

import java.util.WeakHashMap;

/** Stand-in for androidx.core ViewCompat's private map of views to their property animators. */
public final class ViewRegistry {
    public static WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
