package menu;

import android.view.Menu;

/**
 * Stand-in for AppCompat's MenuBuilder (a library-internal class) with the two calls the toolbar
 * menu runnable (MultiTaskRunnable case 1) makes: suspendUpdates is stopDispatchingItemsChanged and
 * resumeUpdates startDispatchingItemsChanged.
 */
public interface ExtractTask extends Menu {
    void suspendUpdates();

    void resumeUpdates();
}
