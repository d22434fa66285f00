// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) list helper, under the name the app uses:
// copy(list) gives a new list of the same media.MediaItem entries, the best quality first (the number a label starts
// with, as in "720p"); entries whose label has no number keep their order, after the others.
package runtime;

import java.util.ArrayList;
import java.util.Comparator;

import media.MediaItem;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList copy(ArrayList list) {
        ArrayList<MediaItem> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt((MediaItem item) -> -quality(item.label)));
        return sorted;
    }

    private static int quality(String label) {
        int end = 0;
        while (label != null && end < label.length() && end < 9 && Character.isDigit(label.charAt(end))) {
            end++;
        }
        return end == 0 ? -1 : Integer.parseInt(label.substring(0, end));
    }
}
