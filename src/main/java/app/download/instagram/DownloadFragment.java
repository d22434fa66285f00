/*
 * Plays a saved video on this page and keeps a seek bar in step with it. onCreateView wires the
 * views, and the player's prepared callback sets the bar's maximum to the video's length in
 * milliseconds, so a bar position is a playback position. When a saved video exists, onResume
 * starts it with a 500 ms timer running media.ProgressUpdater; onPause cancels that timer and
 * pauses the player, so the two must alternate. A drag on the bar seeks the player.
 */
package app.download.instagram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.activity.TargetTaskRunnable;
import androidx.fragment.app.Fragment;

import com.superdownloadervideo.R;

import java.io.File;
import java.util.List;
import java.util.Timer;

import app.pages.VideoListFragment;
import media.ProgressUpdater;

/**
 * The old main screen's page of the last saved video: it plays, and the seek bar follows it
 * (media/ProgressUpdater.java through androidx/activity/TargetTaskRunnable.java kind 13) and moves it; with no
 * saved video a hint says so (kind 12).
 */
public final class DownloadFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    public Binding binding;
    public VideoView player;
    private Timer timer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_saved, container, false);
        binding = new Binding(root);
        player = root.findViewById(R.id.player);
        binding.seekBar.setOnSeekBarChangeListener(this);
        player.setOnPreparedListener(media -> binding.seekBar.setMax(media.getDuration()));
        return root;
    }

    /** The newest saved video plays while the page shows. */
    @Override
    public void onResume() {
        super.onResume();
        List<File> videos = new VideoListFragment().savedFiles();
        // The hint is hidden first so that it does not stay up once a video exists; the empty path
        // shows it again through kind 12.
        binding.hintText.setVisibility(View.GONE);
        if (videos.isEmpty()) {
            requireActivity().runOnUiThread(new TargetTaskRunnable(this, 12));
            // Returning here leaves timer null, which is why onPause checks it before cancelling.
            return;
        }
        player.setVideoPath(videos.get(0).getPath());
        player.start();
        // A fresh Timer is made on every resume because a cancelled java.util.Timer cannot take
        // new tasks.
        timer = new Timer();
        timer.scheduleAtFixedRate(new ProgressUpdater(this), 0, 500);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        player.pause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags seek the player; progress set from code arrives with fromUser false, so it
        // does not feed back into seekTo.
        if (fromUser) {
            player.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /** The views of layout fragment_tab_saved. */
    public static final class Binding {
        public final View hintText;
        public final SeekBar seekBar;

        Binding(View root) {
            hintText = root.findViewById(R.id.hintText);
            seekBar = root.findViewById(R.id.seekBar);
        }
    }
}
