package androidx.work.impl.workers;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.ListenableWorker;
import futures.SettableFuture;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker (WorkManager is not on this build, and the
 * copies read its private state): the result future, the lock, the unmet flag, the delegate and
 * the parameters. Its setup runnable is androidx.activity.TargetTaskRunnable case 6.
 */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final SettableFuture future = new SettableFuture();
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public ListenableWorker delegate;
    public final ListenableWorker.Params workerParameters;

    public ConstraintTrackingWorker(Context context, ListenableWorker.Params params) {
        super(context, params);
        this.workerParameters = params;
    }

    @Override
    public ListenableFuture startWork() {
        return future;
    }

    /** Called when a tracked constraint stops being met. */
    public void onConstraintNotMet() {
        synchronized (lock) {
            areConstraintsUnmet = true;
        }
    }
}
