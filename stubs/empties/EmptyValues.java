// Stand-in for kotlin.collections.EmptySet, which kotlin-stdlib keeps internal; the Room copy in
// androidx/activity/MultiTaskRunnable reads it under this name. It hands on to kotlin's emptySet().
package empties;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptyValues {
    public static final Set emptySet = SetsKt.emptySet();

    private EmptyValues() {
    }
}
