// Stand-in for the sequence that kotlin-stdlib's Iterator.asSequence() builds (an internal lambda); util/sequence's
// Sequences creates it. It hands out the iterator it was given.
package iteration;

import java.util.Iterator;

import util.sequence.Sequence;

public final class IteratorSequence implements Sequence {
    private final Iterator iterator;

    public IteratorSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
