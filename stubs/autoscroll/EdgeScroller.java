package autoscroll;

import android.view.View;
import android.widget.ListView;

/**
 * Stand-in for the state that androidx.core's AutoScrollHelper (for a ListView) keeps private and
 * that its scroll runnable (MultiTaskRunnable case 5) reads and writes.
 */
public class EdgeScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public final ScrollAnimator scroller = new ScrollAnimator();
    public View targetView;
    public ListView listView;

    /** True while the list can still move in the direction the scroller is heading. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(scroller.targetVelocityY);
        return direction != 0 && listView != null && listView.canScrollList(direction);
    }
}
