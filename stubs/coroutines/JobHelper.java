package coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

/** Stand-in for kotlinx.coroutines' Job.cancel$default (kotlinx.coroutines is not on this build). */
public final class JobHelper {
    private JobHelper() {
    }

    public static void cancel(Future job, CancellationException cause, int mask, Object marker) {
        if (job != null) {
            job.cancel(true);
        }
    }
}
