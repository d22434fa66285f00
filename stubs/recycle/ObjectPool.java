package recycle;

/** androidx.core's Pools.Pool under the name the R8 copy in WorkSpecHolder uses. */
public interface ObjectPool {
    Object acquire();

    boolean release(Object instance);
}
