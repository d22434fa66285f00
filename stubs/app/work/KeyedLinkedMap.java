package app.work;

import java.util.HashMap;
import java.util.Map;

import bitmap.LinkedEntry;

/**
 * Glide's GroupedLinkedMap as the R8 copy in MediaHelper names it: values grouped by key, groups
 * kept in least-recently-used order; get moves a group to the front, removeLast takes from the
 * least recently used group that still has values.
 */
public class KeyedLinkedMap {
    private final LinkedEntry head = new LinkedEntry(null);
    private final Map<Object, LinkedEntry> keyToEntry = new HashMap<>();

    public void put(Object key, Object value) {
        // Unlike Glide, which offers a key that is already present back to its key pool, this stub
        // holds keys as plain objects, so put, get and removeLast offer none.
        LinkedEntry entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            link(entry, head.prev);
            keyToEntry.put(key, entry);
        }
        entry.add(value);
    }

    public Object get(Object key) {
        LinkedEntry entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            keyToEntry.put(key, entry);
        } else {
            unlink(entry);
        }
        link(entry, head);
        return entry.removeLast();
    }

    public Object removeLast() {
        for (LinkedEntry entry = head.prev; entry != head; entry = entry.prev) {
            Object value = entry.removeLast();
            if (value != null) {
                return value;
            }
            unlink(entry);
            keyToEntry.remove(entry.key);
        }
        return null;
    }

    private static void link(LinkedEntry entry, LinkedEntry after) {
        entry.prev = after;
        entry.next = after.next;
        after.next.prev = entry;
        after.next = entry;
    }

    private static void unlink(LinkedEntry entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
        for (LinkedEntry entry = head.next; entry != head; entry = entry.next) {
            builder.append('{').append(entry.key).append(':').append(entry.values == null ? 0 : entry.values.size()).append("}, ");
        }
        return builder.append(" )").toString();
    }
}
