/*
 * Computes a value on the first getValue call and caches it for every later call. Concurrent first
 * callers contend for a lock, so the initializer completes at most once. After a successful run,
 * the initializer reference is dropped, and serialization forces the value and writes it as a
 * SerializedValue.
 */
package app.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SynchronizedLazy implements Serializable {

    private Function0 initializer;

    /**
     * Holds the sentinel kotlin.UNINITIALIZED_VALUE.INSTANCE until computed. It is volatile so the unlocked fast path
     * sees a fully written value.
     */
    private volatile Object _value;

    private final Object lock;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
        this._value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        // The lock is the instance itself, so outside code that synchronizes on this object
        // contends with initialization.
        this.lock = this;
    }

    public final Object getValue() {
        Object currentValue = this._value;
        kotlin.UNINITIALIZED_VALUE uninitialized = kotlin.UNINITIALIZED_VALUE.INSTANCE;
        if (currentValue != uninitialized) {
            return currentValue;
        } else {
            Object result;
            // Double-checked initialization under the lock
            synchronized (this.lock) {
                // Re-read under the lock because another thread may have finished initializing
                // between the unlocked read and acquiring the lock.
                result = this._value;
                if (result == uninitialized) {
                    Function0 initializer = this.initializer;
                    Intrinsics.checkNotNull(initializer);
                    // If invoke throws, _value stays uninitialized and the initializer is kept, so
                    // a later getValue tries again.
                    result = initializer.invoke();
                    this._value = result;
                    // Cleared only after _value is set, letting anything the initializer captured
                    // be garbage-collected.
                    this.initializer = null;
                }
            }
            return result;
        }
    }

    /**
     * Calls getValue, so serializing a lazy that was never read runs its initializer first.
     */
    private final Object writeReplace() {
        return new SerializedValue(this.getValue());
    }

    public final boolean isInitialized() {
        return this._value != kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Checks isInitialized first so that toString never triggers initialization itself.
        return this.isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
