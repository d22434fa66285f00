/*
 * ThreadFactory that gives every thread it creates the same configured name and the same daemon
 * flag.
 */
package app.thread;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;

/**
 * A {@link ThreadFactory} that creates daemon or non-daemon threads with a custom name.
 */
public final class NamedThreadFactory implements ThreadFactory {

    public final String name;

    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.name;
        boolean isDaemon = this.daemon;
        // A null name is rejected here on each newThread call rather than in the constructor.
        Intrinsics.checkNotNullParameter(threadName, "$name");
        Thread thread = new Thread(runnable, threadName);
        // Daemon threads do not keep the JVM alive after all non-daemon threads have finished.
        thread.setDaemon(isDaemon);
        return thread;
    }
}
