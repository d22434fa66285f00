/*
 * Immutable, serializable holder for two values that may each be null. equals, hashCode and
 * toString all treat null as an ordinary value, and componentN and getX read the same two fields.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair implements Serializable {

    private final Object first;

    private final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Object component2() {
        return this.second;
    }

    public final Object getSecond() {
        return this.second;
    }

    public final Object component1() {
        return this.first;
    }

    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Pair)) {
            return false;
        } else if (!Intrinsics.areEqual(this.first, ((Pair) other).first)) {
            return false;
        } else {
            // Reached only after the first values matched, so a Pair is equal only when both
            // positions agree.
            return Intrinsics.areEqual(this.second, ((Pair) other).second);
        }
    }

    @Override
    public final int hashCode() {
        int firstHash = this.first == null ? 0 : this.first.hashCode();

        Object secondValue = this.second;
        // Computes 31 * hash(first) + hash(second), with null hashing to 0; for example, (null,
        // null) gives 0, and large values simply wrap on overflow.
        return firstHash * 31 + (secondValue == null ? 0 : secondValue.hashCode());
    }

    @Override
    public final String toString() {
        // Concatenation prints a null as "null", so a Pair of 1 and null reads "(1, null)".
        return "(" + this.first + ", " + this.second + ")";
    }
}
