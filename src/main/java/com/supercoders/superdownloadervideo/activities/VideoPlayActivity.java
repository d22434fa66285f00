/*
 * Plays one video from a path or link in the intent: a single ExoPlayer is built, bound to the
 * surface view, prepared and started at once, then toggled by the button and released in
 * onDestroy.
 */
package com.supercoders.superdownloadervideo.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.superdownloadervideo.R;

import app.callbacks.VideoPlayCallback;

/**
 * The video player: plays the video of the path or link given as EXTRA_PATH with ExoPlayer, under its name, with a
 * play/pause button. app/callbacks/VideoPlayCallback.java listens to the player.
 */
public final class VideoPlayActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";

    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // EXTRA_PATH must be present, since Uri.parse(null) throws; the title is the last path
        // segment, so ".../Download/clip.mp4" shows "clip.mp4".
        String video = getIntent().getStringExtra(EXTRA_PATH);
        ((TextView) findViewById(R.id.videoTitle)).setText(Uri.parse(video).getLastPathSegment());
        player = new ExoPlayer.Builder(this).build();
        player.setVideoSurfaceView(findViewById(R.id.videoView));
        player.addListener(new VideoPlayCallback(this));
        player.setMediaItem(MediaItem.fromUri(video));
        player.prepare();
        player.play();
        Button playPause = findViewById(R.id.playPauseButton);
        playPause.setOnClickListener(v -> {
            // Flipping playWhenReady pauses or resumes without losing position; the label then
            // names the next action, "Pause" while playing.
            player.setPlayWhenReady(!player.getPlayWhenReady());
            playPause.setText(player.getPlayWhenReady() ? R.string.pause : R.string.play);
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the decoder and surface; the player cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
