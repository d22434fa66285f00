package androidx.work;

import android.content.Context;

import java.util.concurrent.Future;

import futures.SettableFuture;

/**
 * Stand-in for WorkManager's CoroutineWorker (WorkManager is not on this build): future is its result
 * future and job the job that runs it, which its cancellation listener (androidx.activity.TargetTaskRunnable
 * case 5) cancels.
 */
public abstract class CoroutineWorker extends ListenableWorker {
    public final SettableFuture future = new SettableFuture();
    public Future job;

    public CoroutineWorker(Context context, ListenableWorker.Params params) {
        super(context, params);
    }
}
