package insets;

import android.view.WindowInsets;

/**
 * androidx.core's WindowInsetsCompat as the R8 copy in MediaHelper calls it: getLeft..getBottom are
 * the system-window insets, withInsets replaces them.
 */
public class WindowInsetsWrapper {
    public final WindowInsets insets;

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    public int getLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsWrapper withInsets(int left, int top, int right, int bottom) {
        return new WindowInsetsWrapper(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
