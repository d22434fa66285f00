package compat;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the reflective handles of androidx.core's package-private ActivityRecreator, which
 * recreates an activity below API 28 by relaunching it through ActivityThread. Each handle is null
 * where the platform lacks it.
 */
public final class Reflection {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Class<?> activityThreadClass = find("android.app.ActivityThread");
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method fallbackStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    public static final Method relaunchMethod = needsRelaunchCall()
            ? method("requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class, int.class,
                    boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
                    boolean.class, boolean.class)
            : null;

    private Reflection() {
    }

    /** Only API 26 and 27 need the explicit relaunch request. */
    public static boolean needsRelaunchCall() {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
