package androidx.work;

import android.content.Context;

import java.util.concurrent.Future;

import futures.ResultFuture;

/**
 * Stand-in for WorkManager's CoroutineWorker (WorkManager is not on this build): Ahx is its result
 * future and aux the job that runs it, which its cancellation listener (androidx.activity.TargetTaskRunnable
 * case 5) cancels.
 */
public abstract class CoroutineWorker extends ListenableWorker {
    public final ResultFuture Ahx = new ResultFuture();
    public Future aux;

    public CoroutineWorker(Context context, ListenableWorker.Params params) {
        super(context, params);
    }
}
