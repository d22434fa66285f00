package util;

import kotlin.jvm.internal.Intrinsics;

/**
 * The small string-building and checking helpers that the code calls as outlined statics. Several
 * names do the same work because the callers spell them so.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder join(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static String buildUrl(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String format(String first, String second) {
        return first + second;
    }

    public static void log(String prefix, String value, String tag) {
        android.util.Log.e(tag, prefix + value);
    }

    public static void log(Object value) {
        android.util.Log.d("AppLogger", String.valueOf(value));
    }

    /** A state held as its ordinal plus one, where 0 stands for null. */
    public static void checkValueNotNull(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    public static void checkValue(int value, String name) {
        checkValueNotNull(value, name);
    }

    /** The name of a work state held as its ordinal plus one. */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "ENQUEUED";
            case 2:
                return "RUNNING";
            case 3:
                return "SUCCEEDED";
            case 4:
                return "FAILED";
            case 5:
                return "BLOCKED";
            case 6:
                return "CANCELLED";
            default:
                return "null";
        }
    }

    public static void checkCast(Object value) {
    }
}
