package androidx.viewpager.widget;

/**
 * Reaches the two ViewPager members that ViewPager keeps package-private and that its end-scroll
 * runnable (MultiTaskRunnable case 11) calls.
 */
public final class ViewPagerInternals {
    private ViewPagerInternals() {
    }

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
