// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the SDK's preferences.
package com.onesignal;

public interface OSSharedPreferences {
    String getString(String prefsName, String key, String defValue);
}
