/*
 * Serializable marker for a failed result that holds its non-null Throwable;
 * ResultUtils.getFailure unwraps it, and equality and hashing follow that Throwable.
 */
package app.util;

import util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        // Rejecting null here is what lets hashCode call exception.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return AppLogger.newBuilder("Failure(").append(this.exception).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another Failure whose exception matches via Intrinsics.areEqual; hashCode follows
        // the exception too.
        return other instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) other).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }
}
