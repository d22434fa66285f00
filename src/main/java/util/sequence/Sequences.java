package util.sequence;

import kotlin.jvm.internal.Intrinsics;

import iteration.IteratorSequence;

import java.util.Iterator;

/**
 * Turns an Iterator into a Sequence by wrapping it in an IteratorSequence and then in a
 * ConstrainedSequence, unless the first wrapper already is one.
 */
public abstract class Sequences {

    public static final Sequence asSequence(Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        Sequence sequence = new IteratorSequence(iterator, 1);
        return sequence instanceof ConstrainedSequence ? sequence : new ConstrainedSequence(sequence);
    }

}
