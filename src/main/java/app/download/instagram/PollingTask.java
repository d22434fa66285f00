/*
 * Runnable that, on each run, posts a LinkCollectorTask to the activity's UI thread and then posts
 * itself again on the same handler. The loop continues until something removes the task from that
 * handler or the activity check throws.
 */
package app.download.instagram;

import android.app.Activity;
import android.os.Handler;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

// Collects the page's links on the UI thread, then reschedules itself every 3.5 seconds.
public final class PollingTask implements Runnable {
    /**
     * Passed unchanged to LinkCollectorTask, where 0 stays 0 and any other value acts as 1.
     */
    public final int step;
    public final Handler handler;
    public final boolean[] isDownloadStarted;
    public final DownloadMainFragment fragment;
    public final Ref.ObjectRef listPhotos;
    public final Ref.ObjectRef listVideos;
    public PollingTask(DownloadMainFragment fragment, Handler handler, Ref.ObjectRef photos, Ref.ObjectRef videos, boolean[] isDownloadStartedFlag, int step) {
        this.step = step;
        this.fragment = fragment;
        this.handler = handler;
        this.listPhotos = photos;
        this.listVideos = videos;
        this.isDownloadStarted = isDownloadStartedFlag;
    }

    @Override
    public final void run() {
        if (this.step == 0) {
            Activity activity = this.fragment.myselectedActivity;
            // Throws if the fragment has no selected activity. The task is then not posted again,
            // which ends the loop.
            Intrinsics.checkNotNull(activity);
            final DownloadMainFragment fragment = this.fragment;
            Ref.ObjectRef listOfLinkPhotos = this.listPhotos;
            Ref.ObjectRef listOfLinkVideos = this.listVideos;
            boolean[] isDownloadStartedFlag = this.isDownloadStarted;
            Handler handler = this.handler;
            // runOnUiThread runs the collector at once when it is already on the UI thread and
            // queues it otherwise.
            activity.runOnUiThread(new LinkCollectorTask(fragment, listOfLinkPhotos, listOfLinkVideos, isDownloadStartedFlag, handler, 0));
            // Posting the same instance again keeps one loop per task. When LinkParseCallback
            // shares this handler, its removeCallbacksAndMessages(null) call stops the loop.
            this.handler.postDelayed(this, 3500L);
        } else {
            Activity activity = this.fragment.myselectedActivity;
            Intrinsics.checkNotNull(activity);
            final DownloadMainFragment fragment = this.fragment;
            Ref.ObjectRef listOfLinkPhotos = this.listPhotos;
            Ref.ObjectRef listOfLinkVideos = this.listVideos;
            boolean[] isDownloadStartedFlag = this.isDownloadStarted;
            Handler handler = this.handler;
            activity.runOnUiThread(new LinkCollectorTask(fragment, listOfLinkPhotos, listOfLinkVideos, isDownloadStartedFlag, handler, 1));
            this.handler.postDelayed(this, 3500L);
        }
    }

}
