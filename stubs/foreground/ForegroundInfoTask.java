package foreground;

import androidx.work.ListenableWorker;
import futures.SettableFuture;

/** Stand-in for WorkManager's WorkForegroundRunnable: its own future and the worker asked for foreground info. */
public class ForegroundInfoTask {
    public final SettableFuture future = new SettableFuture();
    public final ListenableWorker worker;

    public ForegroundInfoTask(ListenableWorker worker) {
        this.worker = worker;
    }
}
