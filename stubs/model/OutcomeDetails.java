// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): the details of an outcome
// event, under the name the app's copy (outcome/OutcomeRecord) uses.
package model;

public final class OutcomeDetails {
}
