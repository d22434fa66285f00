package util.sequence;

import java.util.Iterator;

/**
 * Adapts a Sequence to Iterable so it works in for-each loops, passing each iterator() call to the
 * wrapped sequence.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence sequence;

    public SequenceIterable(Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator iterator() {
        return this.sequence.iterator();
    }
}
