// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): where the SDK keeps what
// led to a session, for the app's copy (app/work/WorkSpecHolder).
package influence;

import com.onesignal.OSSharedPreferences;

public final class InfluenceDataRepository {
    public final OSSharedPreferences preferences;
    public final int kind;

    public InfluenceDataRepository(OSSharedPreferences preferences, int kind) {
        this.preferences = preferences;
        this.kind = kind;
    }
}
