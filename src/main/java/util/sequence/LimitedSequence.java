/*
 * Wraps a sequence together with a count that must not be negative, and each iterator() call hands
 * this object to a new LimitedIterator.
 */
package util.sequence;

import kotlin.jvm.internal.Intrinsics;

import iteration.LimitedIterator;

import java.util.Iterator;

public final class LimitedSequence implements Sequence {
    public final Sequence source;

    public final int count;

    public LimitedSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = sequence;
        this.count = count;
        // Zero is accepted, while e.g. -1 throws IllegalArgumentException "count must be
        // non-negative, but was -1.", so no instance escapes with a negative count.
        if ((count >= 0 ? 1 : 0) == 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public Iterator iterator() {
        return new LimitedIterator(this);
    }
}
