package workers;

import futures.ResultFuture;
import worker.UiRunnableAlt;

/** Stand-in for WorkManager's ConstraintTrackingWorker helpers (log tag, setFailed, setRetry). */
public final class WorkerLog {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerLog() {
    }

    public static void fail(ResultFuture future) {
        future.set(UiRunnableAlt.FAILURE);
    }

    public static void retry(ResultFuture future) {
        future.set(UiRunnableAlt.RETRY);
    }
}
