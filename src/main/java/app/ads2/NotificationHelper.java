/*
 * Sets up a notification channel named after the app and builds notifications for it. On API 26
 * and up the constructor creates the channel with the package name as its id, the same id
 * buildNotification passes to the builder, so the two must change together. The
 * NotificationManager is fetched once and cached.
 */
package app.ads2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import com.superdownloadervideo.R;

public final class NotificationHelper extends ContextWrapper {
    public final Context context;
    public NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        super(context);
        this.context = context;
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 4 is IMPORTANCE_HIGH, which lets notifications show as heads-up.
            NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(), context.getResources().getString(R.string.app_name), 4);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(true);
            // The sound comes from the app's raw resource named notification. Once the channel
            // exists, Android keeps its first sound and vibration settings, so later edits here do
            // not reach existing installs.
            notificationChannel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/raw/notification"), Notification.AUDIO_ATTRIBUTES_DEFAULT);
            // 0 is VISIBILITY_PRIVATE: the lock screen shows the notification but hides its
            // content.
            notificationChannel.setLockscreenVisibility(0);
            getNotificationManager().createNotificationChannel(notificationChannel);
        }
    }

    /**
     * The builder takes the channel id from API 26 on, when the channel's sound applies, not the
     * uri given here. setDefaults(1) is DEFAULT_SOUND, and auto-cancel removes the notification
     * when tapped.
     */
    public final Notification.Builder buildNotification(String title, String text, PendingIntent pendingIntent, Uri uri) {
        return (Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(getApplicationContext(), this.context.getPackageName()) : new Notification.Builder(getApplicationContext())).setContentIntent(pendingIntent).setContentTitle(title).setContentText(text).setSmallIcon(R.drawable.ic_download_yellow).setSound(uri).setDefaults(1).setAutoCancel(true);
    }

    public final NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            this.notificationManager = (NotificationManager) getSystemService("notification");
        }
        return this.notificationManager;
    }
}
