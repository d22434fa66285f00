// Stand-in for the iterator of kotlin.sequences.TakeSequence, which kotlin-stdlib keeps internal; util/sequence's
// LimitedSequence hands it out under this name. It yields at most count elements of the source.
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.sequence.LimitedSequence;

public final class LimitedIterator implements Iterator {
    private int left;
    private final Iterator iterator;

    public LimitedIterator(LimitedSequence sequence) {
        this.left = sequence.count;
        this.iterator = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.left > 0 && this.iterator.hasNext();
    }

    @Override
    public Object next() {
        if (this.left == 0) {
            throw new NoSuchElementException();
        }
        this.left--;
        return this.iterator.next();
    }
}
