// Part of the OneSignal stand-in (see com.onesignal.shortcutbadger.ShortcutBadgeException): how a session came about,
// under the name the app's copy (app/media/compat/VideoUrlHandler) uses.
package attribution;

public enum SourceType {
    DIRECT,
    INDIRECT,
    UNATTRIBUTED,
    DISABLED
}
