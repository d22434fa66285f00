/*
 * Drives the multi-image viewer, opened at index 1 of three paths. Next and previous move
 * currentPosition and stop at both ends. A tap on a page starts the zoom viewer with that page's
 * path, and back finishes the viewer.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FullViewArrayActivityTest {
    @Test
    public void nextAndPreviousStepThroughTheImagesAndATapOpensOneToZoom() {
        Intent intent = new Intent().putExtra(FullViewArrayActivity.EXTRA_POSITION, 1)
                .putStringArrayListExtra(FullViewArrayActivity.EXTRA_MEDIA, new ArrayList<>(Arrays.asList("/d/a.jpg", "/d/b.jpg", "/d/c.png")));
        FullViewArrayActivity viewer = Robolectric.buildActivity(FullViewArrayActivity.class, intent).setup().get();
        // Idling the main looper runs the posted work, so the pager has settled on the starting
        // index before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewer.currentPosition);

        viewer.binding.nextButton.performClick();
        // Two clicks from index 1 reach 2, the last index, so the second click has to leave the
        // position unchanged.
        viewer.binding.nextButton.performClick();
        assertEquals(2, viewer.currentPosition);
        viewer.binding.previousButton.performClick();
        viewer.binding.previousButton.performClick();
        // Three clicks from 2 pass through 1 and reach 0; the third shows that the position stays
        // at 0 rather than going below it.
        viewer.binding.previousButton.performClick();
        assertEquals(0, viewer.currentPosition);

        ArrayList<View> pages = new ArrayList<>();
        // Pages are found by their content description, which holds the file name; here that is
        // the page for /d/a.jpg.
        viewer.binding.viewPager.findViewsWithText(pages, "a.jpg", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        pages.get(0).performClick();
        Intent zoom = shadowOf(viewer).getNextStartedActivity();
        assertEquals(FullImageActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals("/d/a.jpg", zoom.getStringExtra(FullImageActivity.EXTRA_PATH));

        viewer.binding.backButton.performClick();
        assertTrue(viewer.isFinishing());
    }
}
