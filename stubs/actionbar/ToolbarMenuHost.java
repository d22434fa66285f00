package actionbar;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for AppCompat's package-private ToolbarActionBar, with the two members its menu
 * invalidation runnable (MultiTaskRunnable case 1) reads: the toolbar's menu and the window callback.
 */
public class ToolbarMenuHost {
    public Window.Callback windowCallback;
    public Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
