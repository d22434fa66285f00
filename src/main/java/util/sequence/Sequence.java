package util.sequence;

import java.util.Iterator;

/**
 * Anything that can hand out an Iterator on request.
 */
public interface Sequence {
    Iterator iterator();
}
