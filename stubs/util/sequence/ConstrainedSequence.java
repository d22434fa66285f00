// Stand-in for kotlin.sequences.ConstrainedOnceSequence, which kotlin-stdlib keeps internal; util/sequence's
// Sequences wraps sequences in it under this name. Its iterator can be had only once.
package util.sequence;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConstrainedSequence implements Sequence {
    private final AtomicReference sequence;

    public ConstrainedSequence(Sequence sequence) {
        this.sequence = new AtomicReference(sequence);
    }

    @Override
    public Iterator iterator() {
        Sequence source = (Sequence) this.sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
