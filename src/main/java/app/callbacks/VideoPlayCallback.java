/*
 * Player listener bound to a VideoPlayActivity. It overrides no callbacks, so every
 * Player.Listener event falls to the interface's empty default methods.
 */
package app.callbacks;

import com.google.android.exoplayer2.Player;

import com.supercoders.superdownloadervideo.activities.VideoPlayActivity;

public final class VideoPlayCallback implements Player.Listener {
    public final VideoPlayActivity activity;

    public VideoPlayCallback(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
