// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the SDK's preferences,
// under the name the app's copies use.
package com.onesignal;

public interface a0_2 {
    String getString(String prefsName, String key, String defValue);
}
