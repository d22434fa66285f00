package tracker;

import java.util.Set;

/** Stand-in for Room's InvalidationTracker.ObserverWrapper: told which tables changed. */
public interface TableObserverEntry {
    void notifyTables(Set tableIds);
}
