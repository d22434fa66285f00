package app.pager;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls all last one fixed duration, set by the caller.
 */
public final class FixedDurationScroller extends Scroller {
    public int duration;

    public FixedDurationScroller(Context context, int duration) {
        super(context, PagerView.scrollInterpolator);
        this.duration = duration;
    }

    public FixedDurationScroller(Context context) {
        super(context, PagerView.scrollInterpolator);
        this.duration = 250;
    }

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The requested duration argument is ignored. Every scroll runs for this.duration ms, which is
        // 250 by default.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
