package util.sequence;

import java.util.Iterator;

/**
 * Maps elements lazily: each next() pulls one element from the source iterator and returns the
 * transformer's result for it. hasNext() simply defers to the source iterator.
 */
public final class TransformingIterator implements Iterator {
    public final TransformingSequence sequence;
    public final Iterator iterator;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        // Each TransformingIterator gets its own source iterator, so separate iterations do not
        // share a position.
        iterator = sequence.source.iterator();
    }

    @Override
    public Object next() {
        return this.sequence.transformer.invoke(this.iterator.next());
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public void remove() {
        // Always throws, which keeps the mapped view read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
