// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the trackers of in-app
// messages (kind 0) and notifications (kind 1), under the name the app's copy (app/work/WorkSpecHolder) uses.
package influence;

import com.onesignal.a0_2;

public final class ChannelTracker extends Tracker {
    public final PreferenceLanguageSource dataRepository;
    public final a0_2 logger;
    public final a0_2 timeProvider;
    public final int kind;

    public ChannelTracker(PreferenceLanguageSource dataRepository, a0_2 logger, a0_2 timeProvider, int kind) {
        this.dataRepository = dataRepository;
        this.logger = logger;
        this.timeProvider = timeProvider;
        this.kind = kind;
    }
}
