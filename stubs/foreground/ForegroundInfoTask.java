package foreground;

import Kpt1.nJF_2;
import futures.SettableFuture;

/** Stand-in for WorkManager's WorkForegroundRunnable: its own future and the worker asked for foreground info. */
public class ForegroundInfoTask {
    public final SettableFuture future = new SettableFuture();
    public final nJF_2 worker;

    public ForegroundInfoTask(nJF_2 worker) {
        this.worker = worker;
    }
}
