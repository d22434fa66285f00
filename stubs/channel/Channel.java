// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the channel names the
// trackers are kept under, under the names the app's copy (app/work/WorkSpecHolder) uses.
package channel;

public final class Channel {
    /** In-app messages. */
    public static final String PRIMARY = "iam";
    /** Notifications. */
    public static final String SECONDARY = "notification";

    private Channel() {
    }
}
