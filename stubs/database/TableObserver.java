package database;

import java.util.Set;

/** Stand-in for Room's InvalidationTracker.Observer: the tables it watches and the change callback. */
public abstract class TableObserver {
    public final String[] tables;

    protected TableObserver(String... tables) {
        this.tables = tables;
    }

    public abstract void onInvalidated(Set<String> tables);

    /** True for the observer that hands changes on to other processes; those aren't told their own invalidations back. */
    public boolean isRemote() {
        return false;
    }
}
