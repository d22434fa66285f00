/*
 * Picks once, at construction, where the app's language comes from, then delegates every
 * getLanguage call to that source. The newest instance is also kept in the static instance field.
 */
package language;

import app.media.compat.VideoUrlHandler;

import source.PreferenceLanguageSource;

import com.onesignal.OSSharedPreferences;
import com.onesignal.OneSignalPrefs;

import java.util.Objects;

final public class LanguageManager {
    public static LanguageManager instance;
    public LanguageSource provider;

    public LanguageManager(OSSharedPreferences preferenceManager) {
        instance = this;
        Objects.requireNonNull(preferenceManager);
        // A stored OneSignal language selects the preference-backed source; otherwise
        // VideoUrlHandler is used.
        boolean hasOneSignalLanguageSet = OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", null) != null;
        if (hasOneSignalLanguageSet) {
            provider = new PreferenceLanguageSource(preferenceManager, 1);
        } else {
            provider = new VideoUrlHandler(25);
        }
    }

    public String getLanguage() {
        return provider.getLanguage();
    }
}
