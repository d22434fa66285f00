/*
 * Interface pairing a raw list of launcher classes with a method that sets a count on a component
 * and may throw ShortcutBadgeException.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import com.onesignal.shortcutbadger.ShortcutBadgeException;

import java.util.List;

public interface BadgeProvider {
    List getLauncherClasses();

    void setBadgeCount(Context context, ComponentName componentName, int count) throws ShortcutBadgeException;
}
