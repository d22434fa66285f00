package keypool;

import java.util.ArrayDeque;

/** Stand-in for Glide's package-private BaseKeyPool: reuses up to 20 keys; obtain is its get. */
public abstract class BaseKeyPool {
    private final ArrayDeque<Object> keys = new ArrayDeque<>();

    protected abstract Object create();

    public Object obtain() {
        Object key = keys.poll();
        return key != null ? key : create();
    }

    public void offer(Object key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
