// Stand-in for the sequence that kotlin-stdlib's Iterator.asSequence() builds (an internal lambda); util/sequence's
// Sequences creates it under this name. It hands out the iterator it was given.
package iteration;

import java.util.Iterator;

import util.sequence.Sequence;

public final class ExtractTask implements Sequence {
    private final Iterator iterator;

    public ExtractTask(Iterator iterator, int kind) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return this.iterator;
    }
}
