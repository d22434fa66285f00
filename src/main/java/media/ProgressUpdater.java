package media;

import androidx.activity.TargetTaskRunnable;
import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

import app.download.instagram.DownloadFragment;

/**
 * Moves the seek bar of the saved-video page along with the video: run on a timer thread, it has
 * androidx/activity/TargetTaskRunnable.java kind 13 read the position on the main thread.
 */
public final class ProgressUpdater extends TimerTask {
    // How many updates have run, in all
    public static int counter;

    public final DownloadFragment fragment;

    public ProgressUpdater(DownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        counter++;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new TargetTaskRunnable(this, 13));
        }
    }
}
