package bitmap;

import java.util.ArrayList;

/**
 * Stand-in for the private LinkedEntry of Glide's GroupedLinkedMap: one key's values, linked in a
 * circular list (a new entry links to itself).
 */
public class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }

    /** Takes the most recently added value, or null when there is none. */
    public Object removeLast() {
        int size = values == null ? 0 : values.size();
        return size > 0 ? values.remove(size - 1) : null;
    }

    public void add(Object value) {
        if (values == null) {
            values = new ArrayList();
        }
        values.add(value);
    }
}
