package iteration;

import java.util.Iterator;

/** Stand-in for the iterator of androidx.arch.core's SafeIterableMap, which that library keeps package-private. */
public interface MapIterator extends Iterator {
}
