package bitmap;

/** Stand-in for Glide's package-private Poolable: a pooled key that offer() hands back to its pool. */
public interface PoolKey {
    void offer();
}
