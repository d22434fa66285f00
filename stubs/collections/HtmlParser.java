// Stand-in for kotlin-stdlib's internal List.optimizeReadOnlyList(), under the name util/sequence's SequenceLists
// calls; it hands on to kotlin-stdlib.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HtmlParser {
    private HtmlParser() {
    }

    public static List copyOf(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
