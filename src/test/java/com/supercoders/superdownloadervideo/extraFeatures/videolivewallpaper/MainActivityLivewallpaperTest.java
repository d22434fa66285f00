package com.supercoders.superdownloadervideo.extraFeatures.videolivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityLivewallpaperTest {
    @Test
    public void theChosenVideoBecomesTheLiveWallpaper() {
        MainActivityLivewallpaper screen = Robolectric.buildActivity(MainActivityLivewallpaper.class).setup().get();
        screen.findViewById(R.id.choose_video).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals("video/*", pick.getType());

        Uri video = Uri.parse("content://media/external/video/media/7");
        // receiveResult hands the content uri back with RESULT_OK, as if the picker had returned
        // it.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));

        assertEquals(video.toString(), screen.getSharedPreferences(MainActivityLivewallpaper.PREFS, 0).getString(MainActivityLivewallpaper.VIDEO, null));
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        // The preview intent must name VideoLiveWallpaper in this package as the live wallpaper to
        // offer.
        assertEquals(new ComponentName(screen, VideoLiveWallpaper.class),
                preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
