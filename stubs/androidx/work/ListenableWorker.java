package androidx.work;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import futures.SettableFuture;

/**
 * Stand-in for WorkManager's ListenableWorker (WorkManager is not on this build): a worker with
 * its context and parameters (id, input data, worker factory, background executor).
 */
public abstract class ListenableWorker {
    private final Context appContext;
    private final Params params;

    public ListenableWorker(Context appContext, Params params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final UUID getId() {
        return params.id;
    }

    public final Data getInputData() {
        return params.inputData;
    }

    public final Factory getWorkerFactory() {
        return params.workerFactory;
    }

    public final Executor getBackgroundExecutor() {
        return params.backgroundExecutor;
    }

    public abstract ListenableFuture startWork();

    /** Only expedited work needs foreground info; a worker that gives none fails the request. */
    public ListenableFuture getForegroundInfoAsync() {
        SettableFuture future = new SettableFuture();
        future.setException(new IllegalStateException(
                "Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
        return future;
    }

    /** WorkerParameters. */
    public static final class Params {
        public final UUID id;
        public final Data inputData;
        public final Factory workerFactory;
        public final Executor backgroundExecutor;

        public Params(UUID id, Data inputData, Factory workerFactory, Executor backgroundExecutor) {
            this.id = id;
            this.inputData = inputData;
            this.workerFactory = workerFactory;
            this.backgroundExecutor = backgroundExecutor;
        }
    }

    /** WorkManager's Data. */
    public static final class Data {
        public final Map<String, Object> values = new HashMap<>();

        public String getString(String key) {
            Object value = values.get(key);
            return value instanceof String ? (String) value : null;
        }
    }

    /** WorkerFactory. */
    public abstract static class Factory {
        public abstract ListenableWorker createWorker(Context context, String className, Params params);

        public final ListenableWorker createWorkerWithDefaultFallback(Context context, String className, Params params) {
            ListenableWorker worker = createWorker(context, className, params);
            // Unlike WorkManager, which throws IllegalStateException when the factory returns a
            // worker that was already used, this stub returns any non-null worker unchecked; its
            // fallback below also catches only reflection and cast failures, where WorkManager
            // catches any Throwable and returns null.
            if (worker != null) {
                return worker;
            }
            try {
                Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(Context.class, Params.class);
                return (ListenableWorker) constructor.newInstance(context, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }
}
