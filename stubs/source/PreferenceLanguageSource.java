// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the language the app set
// for the SDK, read from the SDK's preferences, under the name the app's copy (language/LanguageManager) uses.
package source;

import com.onesignal.a0_2;
import com.onesignal.o0_2;

import language.LanguageSource;

public final class PreferenceLanguageSource implements LanguageSource {
    public final a0_2 preferences;
    public final int kind;

    public PreferenceLanguageSource(a0_2 preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }

    @Override
    public String getLanguage() {
        return preferences.getString((String) o0_2.aux, "PREFS_OS_LANGUAGE", "en");
    }
}
