package worker;

import futures.SettableFuture;

/** Stand-in for WorkManager's ConstraintTrackingWorker setRetry helper, under the name DispatchTask uses. */
public final class WorkerResults {
    private WorkerResults() {
    }

    public static void complete(SettableFuture future) {
        future.set(UiRunnableAlt.RETRY);
    }
}
