// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the SDK's own preferences
// file, as the app's copy (language/LanguageManager) reads it. The SDK never starts here, so the file holds nothing
// and every read gives its default.
package com.onesignal;

public final class OneSignalPrefs {
    /** The preferences file's name. */
    public static final String PREFS_ONESIGNAL = "OneSignal";

    private OneSignalPrefs() {
    }

    public static String getString(String prefsName, String key, String defValue) {
        return defValue;
    }
}
