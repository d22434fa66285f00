package database;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import iteration.MapIterator;

/**
 * Stand-in for the observer map of Room's InvalidationTracker (Room is not on this build): the
 * observers with their wrappers, iterated as Map.Entry pairs under the map's own lock.
 */
public class TableObserverRegistry {
    public final Observers observers = new Observers();

    public static final class Observers implements Iterable {
        private final Map<TableObserver, ObserverEntry> map = new LinkedHashMap<>();

        public synchronized void put(TableObserver observer, ObserverEntry entry) {
            map.put(observer, entry);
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
