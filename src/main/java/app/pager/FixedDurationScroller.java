package app.pager;

import android.content.Context;
import android.widget.Scroller;

/**
 * A Scroller whose scrolls all last one fixed duration, set by the caller.
 */
public final class FixedDurationScroller extends Scroller {
    public int duration;

    public FixedDurationScroller(Context context, int i) {
        super(context, PagerView.scrollInterpolator);
        this.duration = i;
    }

    public FixedDurationScroller(Context context) {
        super(context, PagerView.scrollInterpolator);
        this.duration = 250;
    }

    @Override // android.widget.Scroller
    public final void startScroll(int i, int i2, int i3, int i4, int i5) {
        // The requested duration i5 is ignored. Every scroll runs for this.duration ms, which is
        // 250 by default.
        super.startScroll(i, i2, i3, i4, this.duration);
    }
}
