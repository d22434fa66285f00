package bitmappool;

import keypool.BaseKeyPool;

/** Stand-in for the package-private KeyPool of Glide's AttributeStrategy. */
public class KeyPool extends BaseKeyPool {
    @Override
    protected Object create() {
        return new PoolKey();
    }
}
