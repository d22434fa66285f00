package tasks;

import futures.SettableFuture;

/** Stand-in for WorkManager's WorkerWrapper: the future that tells whether the work was cancelled. */
public class CancellableTask {
    public final SettableFuture future = new SettableFuture();
}
