// Stand-in for kotlin-stdlib's internal Iterable.collectionSizeOrDefault(10), under the name the WorkManager copy in
// app/work/SwitchFunction calls; it hands on to kotlin-stdlib.
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
