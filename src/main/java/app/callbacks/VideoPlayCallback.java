package app.callbacks;

import app.player.PlaybackCallback;

import com.supercoders.superdownloadervideo.activities.VideoPlayActivity;

/**
 * Holds the activity only and overrides no PlaybackCallback methods.
 */
public final class VideoPlayCallback implements PlaybackCallback {
    public final VideoPlayActivity activity;

    public VideoPlayCallback(VideoPlayActivity videoPlayActivity) {
        this.activity = videoPlayActivity;
    }
}
