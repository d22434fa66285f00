/*
 * When the wallpaper's surface appears, the engine reads the video address that
 * MainActivityLivewallpaper stored, plays it on that surface, pauses it while the wallpaper is
 * hidden and releases it when the surface goes away.
 */
package com.supercoders.superdownloadervideo.extraFeatures.videolivewallpaper;

import android.media.MediaPlayer;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.view.SurfaceHolder;

/** The live wallpaper that MainActivityLivewallpaper sets: the chosen video, looping and muted. */
public final class VideoLiveWallpaper extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    private final class VideoEngine extends Engine {
        private MediaPlayer player;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            String video = getSharedPreferences(MainActivityLivewallpaper.PREFS, MODE_PRIVATE).getString(MainActivityLivewallpaper.VIDEO, null);
            // No video has been chosen yet, so no player is made and the visibility and teardown
            // callbacks below do nothing.
            if (video == null) {
                return;
            }
            try {
                player = new MediaPlayer();
                player.setSurface(holder.getSurface());
                player.setDataSource(VideoLiveWallpaper.this, Uri.parse(video));
                player.setLooping(true);
                player.setVolume(0, 0);
                // Prepares synchronously on the calling thread; a read failure lands in the catch
                // below and is only logged.
                player.prepare();
                player.start();
            } catch (Exception e) {
                Log.e("VideoLiveWallpaper", "cannot play " + video, e);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (player != null) {
                if (visible) player.start(); else player.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (player != null) {
                player.release();
                // Cleared so that a later visibility change does not touch the released player.
                player = null;
            }
        }
    }
}
