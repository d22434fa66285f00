// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): where the SDK keeps what
// led to a session, under the name the app's copy (app/work/WorkSpecHolder) uses.
package influence;

import com.onesignal.a0_2;

public final class PreferenceLanguageSource {
    public final a0_2 preferences;
    public final int kind;

    public PreferenceLanguageSource(a0_2 preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }
}
