package com.supercoders.superdownloadervideo.extraFeatures.videolivewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import app.ads2.AdManager;
import app.ads2.InAppAdsPrefs;
import app.download2.FullScreenAdCallback;

/**
 * The video live wallpaper (an extra feature, app/ui/FeatureClickListener.java action 0): the user picks a video,
 * which VideoLiveWallpaper then plays on the home screen; the system's preview sets it. An interstitial follows for a
 * user without subscription (app/download2/FullScreenAdCallback.java mode 2).
 */
public final class MainActivityLivewallpaper extends AppCompatActivity {
    static final String PREFS = "live_wallpaper";
    static final String VIDEO = "video";
    private static final int PICK_VIDEO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_wallpaper);
        setTitle(R.string.live_wallpaper);
        findViewById(R.id.choose_video).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*"), PICK_VIDEO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri video = data.getData();
        // The wallpaper plays it later, from another process start: keep the right to read it
        getContentResolver().takePersistableUriPermission(video, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(VIDEO, video.toString()).apply();
        startActivity(new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, VideoLiveWallpaper.class)));
        if ("nnn".equals(new InAppAdsPrefs(this).getInAppAds())) {
            AdManager.showInterstitial(this, new FullScreenAdCallback(this, 2));
        }
    }
}
