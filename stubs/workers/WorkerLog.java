/*
 * Completes a worker's future with the failure or retry result.
 */
package workers;

import futures.SettableFuture;
import worker.WorkerResult;

/** Stand-in for WorkManager's ConstraintTrackingWorker helpers (log tag, setFailed, setRetry). */
public final class WorkerLog {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkerLog() {
    }

    public static void fail(SettableFuture future) {
        future.set(WorkerResult.FAILURE);
    }

    public static void retry(SettableFuture future) {
        future.set(WorkerResult.RETRY);
    }
}
