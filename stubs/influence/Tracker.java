// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): a tracker of what led to
// a session on one channel, under the name the app's copy (app/work/WorkSpecHolder) uses.
package influence;

public abstract class Tracker {
}
