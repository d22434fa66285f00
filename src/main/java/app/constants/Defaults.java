/*
 * Holds a shared integer constant, set to zero once in the static initializer.
 */
package app.constants;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Defaults {
    public static final int defaultMode;

    static {
        defaultMode = 0;
        new AtomicInteger(1);
    }
}
