/*
 * Serializable holder for one possibly null value; SynchronizedLazy.writeReplace serializes itself
 * as one.
 */
package app.util;

import java.io.Serializable;

public final class SerializedValue implements Serializable {

    private final Object value;

    public SerializedValue(Object value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
