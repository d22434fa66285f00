package tracker;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import database.Database;
import iteration.MapIterator;
import sqlite.SqlStatement;

/**
 * Stand-in for the state of Room's InvalidationTracker (Room is not on this build) that its
 * refresh runnable (MultiTaskRunnable case 10) reads: the database, the statement that clears the
 * modification log, the pending-refresh flag and the observers.
 */
public class TableChangeTracker {
    public final Database database;
    public SqlStatement cleanupStatement;
    public volatile boolean initialized;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observerMap = new ObserverMap();

    public TableChangeTracker(Database database) {
        this.database = database;
    }

    /** Opening the database is what sets up the log table and the statement; false until then. */
    public boolean ensureInitialized() {
        if (!initialized) {
            database.getOpenHelper().getWritableDatabase();
        }
        return initialized;
    }

    /** The observers, each with its wrapper; iterating yields Map.Entry pairs. */
    public static final class ObserverMap implements Iterable {
        private final Map<Object, TableObserverEntry> map = new LinkedHashMap<>();

        public synchronized void put(Object observer, TableObserverEntry entry) {
            map.put(observer, entry);
        }

        public synchronized void remove(Object observer) {
            map.remove(observer);
        }

        @Override
        public Iterator iterator() {
            Iterator entries = map.entrySet().iterator();
            return new MapIterator() {
                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public Object next() {
                    return entries.next();
                }
            };
        }
    }
}
