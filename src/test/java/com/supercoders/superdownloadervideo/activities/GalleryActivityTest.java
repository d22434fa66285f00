/*
 * Tests the gallery's two tabs of saved files, and checks that its lock switch and tutorial choice
 * survive a restart. The save and listed helpers are public, and the new gallery's test reuses
 * them. save writes empty files into the public Downloads folder with rising timestamps, and
 * listed walks a tab's rendered rows to read back the file names it shows. The test sets state
 * through the UI, destroys the activity, then builds a fresh one and checks what was kept.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.pages.SavedFilesFragment;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {
    @Test
    public void bottomBarPicksTheTabOfSavedFilesAndTheLockAndTutorialChoiceAreRemembered() throws Exception {
        save("Likee_1.mp4", "Insta_2.jpg");
        ActivityController<GalleryActivity> controller = Robolectric.buildActivity(GalleryActivity.class).setup();
        GalleryActivity gallery = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("Likee_1.mp4"), listed(gallery, 0));
        View bar = gallery.binding.bottomBar;
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP three quarters of the way across the bar lands in its right half, which
        // picks the second tab as the next assertion checks.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * 0.75f, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, gallery.binding.viewPager.getCurrentItem());
        assertEquals(Arrays.asList("Insta_2.jpg"), listed(gallery, 1));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the negative button's handler run, and the restart must remember that
        // choice, before the lock switch is flipped.
        shadowOf(Looper.getMainLooper()).idle();
        gallery.binding.lockSwitch.setChecked(true);
        // The first instance is destroyed and ShadowDialog is reset, so any dialog seen afterwards
        // can only belong to the new instance.
        controller.pause().stop().destroy();
        ShadowDialog.reset();

        GalleryActivity again = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        assertTrue(again.lockEnabled && again.binding.lockSwitch.isChecked());
        // Passes if no dialog was shown at all or the latest one is closed, meaning the declined
        // prompt is not asked again.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** Puts empty files with these names into the public Downloads folder, where the download helper saves, each newer. */
    public static void save(String... names) throws IOException {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        for (int i = 0; i < names.length; i++) {
            File file = new File(downloads, names[i]);
            new FileOutputStream(file).close();
            // Each file is stamped at 1,000,000 × (i+1) ms, so later names are newer: for example,
            // Likee_1 gets 1,000,000 and Insta_2 gets 2,000,000.
            file.setLastModified(1_000_000L * (i + 1));
        }
    }

    /** The file names that the gallery's tab shows. */
    public static List<String> listed(FragmentActivity gallery, int tab) {
        List<String> names = new ArrayList<>();
        for (Fragment page : gallery.getSupportFragmentManager().getFragments()) {
            // tab-- counts down over the SavedFilesFragment instances in fragment-manager order,
            // so tab 1 matches the second one. Because the decrement comes after the comparison,
            // tab is negative after the match and no later fragment matches.
            if (page instanceof SavedFilesFragment && tab-- == 0) {
                collect(page.requireView().findViewById(R.id.recyclerView), names);
            }
        }
        return names;
    }

    private static void collect(View view, List<String> names) {
        // A depth-first walk adds the text of every view with id fileName, in child order; rows
        // that are not attached as children are not seen.
        if (view.getId() == R.id.fileName) {
            names.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), names);
            }
        }
    }
}
