/*
 * Result helpers: getFailure returns the Throwable stored in a Failure, and null for any other
 * object, including null.
 */
package app.util;

import java.io.Serializable;

public abstract class ResultUtils implements Serializable {
    public static final util.CompanionObject placeholderFailure = new util.CompanionObject(null, 22);

    public ResultUtils() {
    }

    public static final Throwable getFailure(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }
}
