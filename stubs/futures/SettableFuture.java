/*
 * A future completed at most once by set, setException or cancel, or later by setFuture; the first
 * completion wakes blocked get calls and runs queued listeners.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for WorkManager's SettableFuture (WorkManager is not on this build; its copies read the
 * future's value field, which WorkManager keeps package-private). value is null while pending, then
 * the result, a Failure, or a CancelMarker.
 */
public class SettableFuture implements ListenableFuture<Object> {
    private static final Object NULL = new Object();
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result);
    }

    public boolean setException(Throwable throwable) {
        return complete(new Failure(throwable));
    }

    /** Completes this future the way the given one completes. */
    public boolean setFuture(ListenableFuture<?> future) {
        if (isDone()) {
            return false;
        }
        // Unlike WorkManager's SettableFuture, which after setFuture turns away later set and
        // setException calls and passes its own cancellation on to the given future, this stub
        // stays open: another completion may still win, and cancelling it leaves the given future
        // alone.
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancelMarker(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancelMarker;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    private Object result() throws ExecutionException {
        Object done = value;
        if (done instanceof CancelMarker) {
            throw new CancellationException("Task was cancelled.");
        }
        if (done instanceof Failure) {
            throw new ExecutionException(((Failure) done).cause);
        }
        return done == NULL ? null : done;
    }

    private boolean complete(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable task : toRun) {
            task.run();
        }
        return true;
    }

    /** The value of a future that completed with an exception. */
    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
