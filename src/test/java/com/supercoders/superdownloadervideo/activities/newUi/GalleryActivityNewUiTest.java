/*
 * Tests the new gallery. Saved files are split into a video tab and an image tab, newest first,
 * and files of other types are left out. The lock switch and the tutorial choice persist across a
 * restart. With the lock stored as on and a secure device, opening the gallery starts a
 * device-credential confirmation, and a cancelled result finishes it.
 */
package com.supercoders.superdownloadervideo.activities.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.tabs.TabLayout;
import com.supercoders.superdownloadervideo.activities.GalleryActivityTest;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityNewUiTest {
    @Test
    public void listsSavedVideosAndImagesInTheirTabsAndRemembersTheLockAndTheTutorialChoice() throws Exception {
        // save stamps each later name newer, so Insta_4 is newer than Insta_3 and Tiktok_2 is
        // newer than Facebook_1; notes.txt must appear in neither tab.
        GalleryActivityTest.save("Facebook_1.mp4", "Tiktok_2.mp4", "Insta_3.jpg", "Insta_4.png", "notes.txt");
        ActivityController<GalleryActivityNewUi> controller = Robolectric.buildActivity(GalleryActivityNewUi.class).setup();
        GalleryActivityNewUi gallery = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // Newest first: Tiktok_2 at 2,000,000 ms comes before Facebook_1 at 1,000,000 ms.
        assertEquals(Arrays.asList("Tiktok_2.mp4", "Facebook_1.mp4"), GalleryActivityTest.listed(gallery, 0));
        ((TabLayout) gallery.findViewById(R.id.tabLayout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gallery.viewPager.getCurrentItem());
        // Images sort the same way: Insta_4.png at 4,000,000 ms before Insta_3.jpg at 3,000,000
        // ms.
        assertEquals(Arrays.asList("Insta_4.png", "Insta_3.jpg"), GalleryActivityTest.listed(gallery, 1));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the negative choice be handled before the lock switch is flipped.
        shadowOf(Looper.getMainLooper()).idle();
        ((SwitchCompat) gallery.findViewById(R.id.lockSwitch)).setChecked(true);
        controller.pause().stop().destroy();
        // The dialog record is reset after destroy, so any dialog seen later comes from the new
        // instance.
        ShadowDialog.reset();

        GalleryActivityNewUi again = Robolectric.buildActivity(GalleryActivityNewUi.class).setup().get();
        assertTrue(again.lockEnabled);
        assertTrue(((SwitchCompat) again.findViewById(R.id.lockSwitch)).isChecked());
        // Passes only if the declined prompt is not shown again after the restart.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withTheLockOnTheGalleryClosesUnlessTheScreenLockIsConfirmed() {
        // The prefs are written before building the activity because the lock check runs during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("whatsapp_pref", 0).edit()
                .putBoolean("isBio", true).putBoolean("istutshownlong", true).commit();
        // Marking the device secure is what lets a credential confirmation be started.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        GalleryActivityNewUi gallery = Robolectric.buildActivity(GalleryActivityNewUi.class).setup().get();
        // The confirmation is started for a result, so its intent is read from the activities
        // started for a result.
        Intent unlock = shadowOf(gallery).getNextStartedActivityForResult().intent;
        assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, unlock.getAction());

        // Feeding RESULT_CANCELED back must finish the gallery.
        shadowOf(gallery).receiveResult(unlock, Activity.RESULT_CANCELED, null);
        assertTrue(gallery.isFinishing());
    }
}
