/*
 * Opens the player with a path extra, then checks three things: the title shows the file name, the
 * current media item's uri is that path, and playback is requested. A click on the play/pause
 * button then pauses and relabels the button.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {
    @Test
    public void playsTheSavedVideoAndThePlayPauseButtonPauses() {
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                new Intent().putExtra(VideoPlayActivity.EXTRA_PATH, "/sdcard/Download/Tiktok_1.mp4")).setup().get();
        // The title is the last path segment: Tiktok_1.mp4 from /sdcard/Download/Tiktok_1.mp4.
        assertEquals("Tiktok_1.mp4", ((TextView) player.findViewById(R.id.videoTitle)).getText().toString());
        assertEquals("/sdcard/Download/Tiktok_1.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.player.getPlayWhenReady());

        player.findViewById(R.id.playPauseButton).performClick();
        assertFalse(player.player.getPlayWhenReady());
        // After pausing, the button's text becomes the play string.
        assertEquals(player.getString(R.string.play), ((TextView) player.findViewById(R.id.playPauseButton)).getText().toString());
    }
}
