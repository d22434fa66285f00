// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the SDK's own preferences
// file, under the names the app's copy (language/LanguageManager) uses. The SDK never starts here, so the file holds
// nothing and every read gives its default.
package com.onesignal;

public final class o0_2 {
    /** The preferences file's name. */
    public static final Object aux = "OneSignal";

    private o0_2() {
    }

    public static String YJN(Object prefsName, String key, String defValue) {
        return defValue;
    }
}
