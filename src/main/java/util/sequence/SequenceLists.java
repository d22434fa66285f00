package util.sequence;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Drains a sequence into an ArrayList, then passes it through Kotlin's optimizeReadOnlyList, which
 * swaps empty and one-element results for compact read-only lists.
 */
public abstract class SequenceLists extends Sequences {

    /**
     * Reads until hasNext is false, so it never returns for an endless sequence.
     */
    public static final List toList(Sequence sequence) {
        ArrayList destination = new ArrayList();
        Iterator iterator = sequence.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            destination.add(item);
        }
        return CollectionsKt.optimizeReadOnlyList(destination);
    }
}
