/*
 * Polls on a timer that reschedules itself. Each run queues a LinkCollectorTask on the activity's
 * UI thread, sharing the photo and video link holders and the downloadStarted flag, then posts
 * itself back onto the handler.
 */
package app.download2;

import android.os.Handler;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Ref;

final public class RepeatingUpdateTask implements Runnable {
    public final int mode;
    public final Handler handler;
    public final MainActivityNewUi activity;
    public final Ref.ObjectRef photoLinks, videoLinks;
    public final boolean[] downloadStarted;

    public RepeatingUpdateTask(MainActivityNewUi activity, Handler handler,
                               Ref.ObjectRef photoLinks, Ref.ObjectRef videoLinks, boolean[] downloadStarted, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.handler = handler;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
    }

    @Override
    public void run() {
        // Only two task modes exist: 0 stays 0, and any other value, for example 7, becomes 1.
        switch (mode) {
            case 0:
                activity.runOnUiThread(new LinkCollectorTask(activity, photoLinks, videoLinks, downloadStarted, handler, 0));
                break;
            default:
                activity.runOnUiThread(new LinkCollectorTask(activity, photoLinks, videoLinks, downloadStarted, handler, 1));
        }

        // Reposting after 3500 ms makes the task repeat every 3.5 seconds for as long as the
        // handler keeps it queued; nothing here stops the loop.
        handler.postDelayed(this, 3500);
    }


}
