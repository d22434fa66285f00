package pooling;

import java.util.ArrayDeque;

import factory.PoolFactory;
import recycle.ObjectPool;

/**
 * Glide's FactoryPools.threadSafe as the R8 copy in WorkSpecHolder calls it: a synchronized
 * pool of at most size objects that makes a new one from the factory when empty.
 */
public final class ThreadSafePools {
    private ThreadSafePools() {
    }

    public static ObjectPool createPool(int size, PoolFactory factory) {
        return new ObjectPool() {
            private final ArrayDeque<Object> pool = new ArrayDeque<>();

            @Override
            public synchronized Object acquire() {
                Object instance = pool.poll();
                return instance != null ? instance : factory.create();
            }

            @Override
            public synchronized boolean release(Object instance) {
                if (pool.size() >= size) {
                    return false;
                }
                pool.push(instance);
                return true;
            }
        };
    }
}
