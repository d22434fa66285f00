package database;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer with the tables it watches. */
public class ObserverEntry {
    public final TableObserver observer;

    public ObserverEntry(TableObserver observer) {
        this.observer = observer;
    }

    /** Hands the observer those of its tables that are among the invalidated ones (case aside), if any. */
    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String ourTable : observer.tables) {
                if (ourTable.equalsIgnoreCase(table)) {
                    invalidated.add(ourTable);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
