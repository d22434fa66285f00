// Stand-in for kotlin.collections.builders.SetBuilder, which kotlin-stdlib keeps internal; the Room copy in
// androidx/activity/MultiTaskRunnable collects table ids with it under this name.
package builders;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class IntSetBuilder {
    private final Set values = new LinkedHashSet();

    public boolean add(int value) {
        return this.values.add(value);
    }

    public Set build() {
        return Collections.unmodifiableSet(this.values);
    }
}
