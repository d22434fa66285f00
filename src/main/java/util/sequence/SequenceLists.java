package util.sequence;

import collections.HtmlParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceLists extends Sequences {

    /**
     * Drains the whole sequence eagerly, in order, before copying; a sequence that never ends
     * never returns.
     */
    public static final List toList(Sequence useLibs) {
        ArrayList destination = new ArrayList();
        Iterator copyToFilePath = useLibs.iterator();
        while (copyToFilePath.hasNext()) {
            Object item = copyToFilePath.next();
            destination.add(item);
        }
        return HtmlParser.copyOf(destination);
    }
}
