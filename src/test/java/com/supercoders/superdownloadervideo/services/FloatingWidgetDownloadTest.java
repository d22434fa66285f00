/*
 * Checks the switchddService box of MainActivityNewUi under both states of the overlay permission.
 * With the permission, ticking the box starts FloatingWidgetDownload, whose floating button queues
 * a download of the copied link, and unticking it stops that service. Without the permission, the
 * box stays unticked and the overlay settings screen is asked for instead. Both tests tick the box
 * through tick.
 */
package com.supercoders.superdownloadervideo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.downloader.SiteRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

import app.downloader.SiteRun;
import remotesites.RemoteSites;

@RunWith(RobolectricTestRunner.class)
public class FloatingWidgetDownloadTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void theWidgetDownloadsTheCopiedLinkAsTheMainScreenWould() throws Exception {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // The permission is set before tick, since ticking the box is the step that needs it.
        ShadowSettings.setCanDrawOverlays(true);
        tick(main);
        Intent started = shadowOf(main).getNextStartedService();
        assertEquals(FloatingWidgetDownload.class.getName(), started.getComponent().getClassName());

        // The service is built from the exact intent the activity started and is only created;
        // after that, its window holding the button is in place.
        ServiceController<FloatingWidgetDownload> widget = Robolectric.buildService(FloatingWidgetDownload.class, started).create();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/watch/?v=42"));
        floatingButton().performClick();

        // The queue is polled with waitFor before its size is checked, and it must then hold
        // exactly one download.
        waitFor(() -> SiteRun.queued().size() > 0);
        assertEquals(1, SiteRun.queued().size());

        ((CompoundButton) main.findViewById(R.id.switchddService)).setChecked(false);
        // The stop is read from the activity's stopped-service queue, and destroy then ends the
        // controller's service, which nothing else tears down.
        assertEquals(FloatingWidgetDownload.class.getName(), shadowOf(main).getNextStoppedService().getComponent().getClassName());
        widget.destroy();
    }

    @Test
    public void withoutTheOverlayPermissionTheBoxAsksForIt() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        ShadowSettings.setCanDrawOverlays(false);
        // Drains the activities setup started, so the next started activity read below is the one
        // the tick causes.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the screen asked for on its start
        }
        CompoundButton box = tick(main);
        assertFalse(box.isChecked());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(shadowOf(main).getNextStartedService() == null);
    }

    /** Ticks the box: while the ads are on, the first tick shows a rewarded ad and leaves it unticked, the next one counts. */
    private static CompoundButton tick(MainActivityNewUi main) {
        CompoundButton box = main.findViewById(R.id.switchddService);
        box.setChecked(true);
        // Runs the work the first tick posted before the box is checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(box.isChecked());
        box.setChecked(true);
        return box;
    }

    /** The widget's button, in the window the service added. */
    private static View floatingButton() throws Exception {
        // WindowManagerGlobal's private mViews lists the root view of each window added in the
        // process, the service's window included, so reflection can reach the button there.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object view : (java.util.List<?>) views.get(instance)) {
            View button = ((View) view).findViewById(R.id.floating_download);
            if (button != null) return button;
        }
        throw new AssertionError("no floating button");
    }
}
