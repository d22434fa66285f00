package util.sequence;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Pairs a source sequence with a one-argument function. Each iterator() call builds a new
 * TransformingIterator, so the mapping runs only as elements are iterated.
 */
public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final Function1 transformer;

    public TransformingSequence(Sequence source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new TransformingIterator(this);
    }
}
