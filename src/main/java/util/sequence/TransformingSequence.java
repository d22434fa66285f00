package util.sequence;

import function.Transformer;

import java.util.Iterator;

/**
 * Lazy: the transformer runs only as elements are pulled through an iterator, never at
 * construction.
 */
public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final Transformer transformer;

    public TransformingSequence(Sequence source, Transformer transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new TransformingIterator(this);
    }
}
