// Stand-in for the OneSignal push SDK (com.onesignal:OneSignal): no push server here; only what the app's copies of
// the SDK's code (app/badge, language, outcome, app/work/WorkSpecHolder, app/media/compat/VideoUrlHandler) name,
// under the names they use. This file: the badge-count failure.
package com.onesignal.shortcutbadger;

public class ShortcutBadgeException extends Exception {
    public ShortcutBadgeException(String message) {
        super(message);
    }
}
