// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the trackers of in-app
// messages (kind 0) and notifications (kind 1), under the name the app's copy (app/work/WorkSpecHolder) uses.
package influence;

import com.onesignal.OSSharedPreferences;

public final class ChannelTracker extends Tracker {
    public final InfluenceDataRepository dataRepository;
    public final OSSharedPreferences logger;
    public final OSSharedPreferences timeProvider;
    public final int kind;

    public ChannelTracker(InfluenceDataRepository dataRepository, OSSharedPreferences logger, OSSharedPreferences timeProvider, int kind) {
        this.dataRepository = dataRepository;
        this.logger = logger;
        this.timeProvider = timeProvider;
        this.kind = kind;
    }
}
