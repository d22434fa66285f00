// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the notifications and
// in-app messages an outcome is credited to, under the name the app's copy (outcome/OutcomeSource) uses.
package app.work;

public final class OutcomeBody {
}
