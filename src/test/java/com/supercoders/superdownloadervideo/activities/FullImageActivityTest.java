/*
 * Checks the single-image viewer in two cases. A PNG written to a temp file is passed through the
 * path extra, decoded and shown, and the back button then finishes the activity. A path with no
 * file behind it produces a toast instead. Native graphics mode makes the bitmap really encode and
 * decode, so the shown width can be compared.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.downloader.SiteRun.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullImageActivityTest {
    @Test
    public void showsTheSavedImageAndTheBackButtonCloses() throws Exception {
        File image = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 30 by 20 bitmap is compressed at quality 100; its width of 30 is what identifies
            // it after decoding.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FullImageActivity viewer = Robolectric.buildActivity(FullImageActivity.class,
                new Intent().putExtra(FullImageActivity.EXTRA_PATH, image.getPath())).setup().get();
        // The image may be set after setup returns, so waitFor polls until the drawable exists
        // before it is read.
        waitFor(() -> viewer.views.mainView.getDrawable() != null);
        assertEquals(30, ((BitmapDrawable) viewer.views.mainView.getDrawable()).getBitmap().getWidth());

        viewer.views.backButton.performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aMissingImageIsToldOf() throws Exception {
        Robolectric.buildActivity(FullImageActivity.class, new Intent().putExtra(FullImageActivity.EXTRA_PATH, "/nowhere/x.jpg")).setup();
        // The failure is reported after setup rather than during it, so the test waits for this
        // exact toast text instead of asserting at once.
        waitFor(() -> "Cant get image".equals(ShadowToast.getTextOfLatestToast()));
    }
}
