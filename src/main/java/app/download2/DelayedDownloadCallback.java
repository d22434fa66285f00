/*
 * Receives the string result of a script run in a web view, marks the download as clicked, and
 * schedules a RepeatingUpdateTask on the shared handler three seconds later. The single-element
 * boolean arrays and the ObjectRef link holders are shared by reference with the task it creates.
 * Anything that task writes into them is therefore seen by the code that built this callback. The
 * kind value only chooses the index, 0 or 1, forwarded to that task, and the two branches are
 * otherwise identical.
 */
package app.download2;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import util.BucketSelector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DelayedDownloadCallback implements ValueCallback {

    /**
     * A value of 0 forwards index 0 to RepeatingUpdateTask, and any other value forwards 1.
     */
    public final int kind;
    /**
     * Single-element array used as a mutable flag that outlives this callback; both branches set
     * element 0 on every result.
     */
    public final boolean[] downloadClicked;
    public final Handler handler;
    public final MainActivityNewUi activity;
    public final Ref.ObjectRef photoLinks;
    public final Ref.ObjectRef videoLinks;
    public final boolean[] downloadStarted;

    // --- Constructor ---
    public DelayedDownloadCallback(
            boolean[] downloadClicked,
            Handler handler,
            MainActivityNewUi activity,
            Ref.ObjectRef photoLinks,
            Ref.ObjectRef videoLinks,
            boolean[] downloadStarted,
            int kind) {

        this.kind = kind;
        this.downloadClicked = downloadClicked;
        this.handler = handler;
        this.activity = activity;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
    }

    @Override
    public final void onReceiveValue(Object htmlObj) {
        // The script result arrives as an Object, so a non-String value would throw
        // ClassCastException here, before either branch runs.
        String html = (String) htmlObj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.downloadClicked, "$isdownloadclicked");
                Intrinsics.checkNotNullParameter(this.handler, "$handler2");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(this.videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(this.downloadStarted, "$isdownloadstarted");
                // The flag is set before scheduling, so it stays true even when posting the task
                // fails below.
                this.downloadClicked[0] = true;
                Log.e("workkkk0", "binding.progressBar reciveing data1 " + html);

                try {
                    Runnable action = new RepeatingUpdateTask(
                            this.activity, this.handler, this.photoLinks, this.videoLinks, this.downloadStarted, 0
                    );
                    // The received html is only logged; the task gets the shared holders, not this
                    // string.
                    this.handler.postDelayed(action, 3000);
                    return;
                } catch (Exception e) {
                    // Reached only if building or posting the task throws: dismissMyDialog is
                    // called and the user sees a generic error toast.
                    this.activity.dismissMyDialog();
                    System.err.println("workkkkkkkkk 5.1");
                    e.printStackTrace();
                    BucketSelector.showToast(this.activity, this.activity.getString(R.string.error_occ));
                    return;
                }

            default:
                Intrinsics.checkNotNullParameter(this.downloadClicked, "$isdownloadclicked");
                Intrinsics.checkNotNullParameter(this.handler, "$handler2");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(this.videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(this.downloadStarted, "$isdownloadstarted");
                this.downloadClicked[0] = true;
                Log.e("workkkk0", "binding.progressBar reciveing data1 " + html);

                try {
                    Runnable action = new RepeatingUpdateTask(
                            this.activity, this.handler, this.photoLinks, this.videoLinks, this.downloadStarted, 1
                    );
                    this.handler.postDelayed(action, 3000);
                    return;
                } catch (Exception e) {
                    this.activity.dismissMyDialog();
                    System.err.println("workkkkkkkkk 5.1");
                    e.printStackTrace();
                    BucketSelector.showToast(this.activity, this.activity.getString(R.string.error_occ));
                    return;
                }
        }
    }
}
