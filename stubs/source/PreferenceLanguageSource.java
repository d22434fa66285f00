// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the language the app set
// for the SDK, read from the SDK's preferences, under the name the app's copy (language/LanguageManager) uses.
package source;

import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalPrefs;

import language.LanguageSource;

public final class PreferenceLanguageSource implements LanguageSource {
    public final OSSharedPreferences preferences;
    public final int kind;

    public PreferenceLanguageSource(OSSharedPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public String getLanguage() {
        return preferences.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }
}
