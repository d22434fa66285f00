package database;

/** Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer with the tables it watches. */
public class ObserverEntry {
    public final TableObserver observer;

    public ObserverEntry(TableObserver observer) {
        this.observer = observer;
    }
}
