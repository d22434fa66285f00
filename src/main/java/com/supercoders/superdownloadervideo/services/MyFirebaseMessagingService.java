/*
 * Handles each incoming push message. It takes the title and body from the notification part, or
 * from the data map when there is none. It then posts a notification that launches the app and
 * plays a sound from res/raw, and finally queues the overlay task on the main thread.
 */
package com.supercoders.superdownloadervideo.services;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import androidx.activity.TargetTaskRunnable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.superdownloadervideo.R;

import app.ads2.NotificationHelper;

/**
 * Push messages (Firebase Cloud Messaging): each shows its notification (app/ads2/NotificationHelper.java), which
 * opens the app, and then the rate-us overlay (androidx/activity/TargetTaskRunnable.java case 16, which keeps its window's
 * layout in layoutParams).
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    public static WindowManager.LayoutParams layoutParams;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        String title = notification != null ? notification.getTitle() : message.getData().get("title");
        String body = notification != null ? notification.getBody() : message.getData().get("body");
        // With request code 0 and FLAG_UPDATE_CURRENT, every message reuses and updates one
        // PendingIntent. FLAG_IMMUTABLE is added only from Android M on.
        PendingIntent open = PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()),
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationHelper helper = new NotificationHelper(this);
        // The id is the current time cast to int, so separate messages get separate notifications.
        // The title falls back to the app name.
        helper.getNotificationManager().notify((int) System.currentTimeMillis(), helper.buildNotification(
                title != null ? title : getString(R.string.app_name), body, open,
                Uri.parse("android.resource://" + getPackageName() + "/raw/notification")).build());
        // It is posted to the main looper because overlay window work must run on the main thread.
        new Handler(Looper.getMainLooper()).post(new TargetTaskRunnable(this, 16));
    }
}
