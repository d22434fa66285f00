// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): where the SDK keeps what
// led to a session, under the name the app's copy (app/work/WorkSpecHolder) uses.
package influence;

import com.onesignal.OSSharedPreferences;

public final class PreferenceLanguageSource {
    public final OSSharedPreferences preferences;
    public final int kind;

    public PreferenceLanguageSource(OSSharedPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }
}
