/*
 * Feeds MyFirebaseMessagingService a message built from gcm.notification title and body data and
 * checks both of its results. The first is a notification carrying those texts on a channel named
 * after the package. The second is a rate-us dialog whose tap opens the app's store page.
 */
package com.supercoders.superdownloadervideo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    @Test
    public void aMessageShowsItsNotificationAndTheRateUsOverlay() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("gcm.notification.title", "New in the app")
                .addData("gcm.notification.body", "Stories are back").build());
        // The notification and the dialog are checked only after the main looper has run the work
        // the message handler posted.
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(service.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("New in the app", shadowOf(notification).getContentTitle().toString());
        assertEquals("Stories are back", shadowOf(notification).getContentText().toString());
        assertEquals(service.getPackageName(), notification.getChannelId());

        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        overlay.findViewById(R.id.rateus_dialog).performClick();
        // Tapping rateus_dialog both closes the overlay and starts the store intent.
        assertFalse(overlay.isShowing());
        Intent store = shadowOf(service).getNextStartedActivity();
        assertEquals("market://details?id=com.superdownloadervideo", store.getDataString());
        // The store intent is started from the service's context, which is not an activity, so
        // Android requires FLAG_ACTIVITY_NEW_TASK.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
