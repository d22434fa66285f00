package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

public final class ThemedDrawableState extends BaseDrawableState {
    public LongSparseArray stateCache;
    public SparseArrayCompat valueCache;

    /**
     * When a source state is given, both cache references are shared with it and not copied.
     * Without one, new caches are made.
     */
    public ThemedDrawableState(ThemedDrawableState state, ThemedDrawable owner, Resources resources) {
        super(state, owner, resources);
        if (state != null) {
            this.stateCache = state.stateCache;
            this.valueCache = state.valueCache;
        } else {
            this.stateCache = new LongSparseArray();
            this.valueCache = new SparseArrayCompat();
        }
    }

    @Override
    public final void mutate() {
        // Replaces the shared references with clone() results, so this state stops pointing at the
        // source state's caches.
        this.stateCache = this.stateCache.clone();
        this.valueCache = this.valueCache.clone();
    }

    @Override
    public final Drawable newDrawable() {
        return new ThemedDrawable(this, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new ThemedDrawable(this, resources);
    }

    // Packs two ints into one long: the first in the high 32 bits, the second widened into the low bits.
    public static long packIntPair(int high, int low) {
        return ((long) high) << 32 | ((long) low);
    }

    /**
     * A negative key returns 0 without reading the cache. 0 is also the default passed to
     * valueCache.get.
     */
    public final int getCachedValue(int key) {
        return key >= 0 ? ((Integer) this.valueCache.get(key, Integer.valueOf(0))).intValue() : 0;
    }
}
