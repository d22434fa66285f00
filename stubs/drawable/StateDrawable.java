package drawable;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for AppCompat's package-private DrawableContainer: setActive(boolean) is its
 * animate(boolean) step, run by its animation runnable (MultiTaskRunnable case 2).
 */
public abstract class StateDrawable extends Drawable {
    public abstract void setActive(boolean schedule);
}
