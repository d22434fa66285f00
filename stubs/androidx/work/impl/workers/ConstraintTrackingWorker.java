package androidx.work.impl.workers;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.work.ListenableWorker;
import futures.ResultFuture;
import futures.SettableFuture;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker (WorkManager is not on this build, and the
 * copies read its private state). The two copies name the same state differently: COX / future is
 * the result future, CoB / lock the lock, cOC / areConstraintsUnmet the unmet flag, COZ the delegate
 * and coVde the parameters. Its setup runnable is androidx.activity.TargetTaskRunnable case 6.
 */
public class ConstraintTrackingWorker extends ListenableWorker {
    public final ResultFuture COX = new ResultFuture();
    public final SettableFuture future = COX;
    public final Object CoB = new Object();
    public final Object lock = CoB;
    public volatile boolean cOC;
    public volatile boolean areConstraintsUnmet;
    public ListenableWorker COZ;
    public final ListenableWorker.Params coVde;

    public ConstraintTrackingWorker(Context context, ListenableWorker.Params params) {
        super(context, params);
        this.coVde = params;
    }

    @Override
    public ListenableFuture startWork() {
        return COX;
    }

    /** Called when a tracked constraint stops being met. */
    public void onConstraintNotMet() {
        synchronized (CoB) {
            cOC = true;
            areConstraintsUnmet = true;
        }
    }
}
