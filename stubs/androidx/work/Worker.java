package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import futures.SettableFuture;
import worker.WorkerResult;

/**
 * Stand-in for WorkManager's Worker (WorkManager is not on this build, and its copy in
 * MultiTaskRunnable case 12 sets the package-private mFuture): doWork runs on the background
 * executor and its result completes mFuture.
 */
public abstract class Worker extends ListenableWorker {
    public SettableFuture mFuture;

    public Worker(Context context, ListenableWorker.Params params) {
        super(context, params);
    }

    public abstract WorkerResult doWork();

    @Override
    public ListenableFuture startWork() {
        mFuture = new SettableFuture();
        getBackgroundExecutor().execute(() -> {
            try {
                mFuture.set(doWork());
            } catch (Throwable t) {
                mFuture.setException(t);
            }
        });
        return mFuture;
    }
}
