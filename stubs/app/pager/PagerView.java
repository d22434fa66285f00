// Stand-in for the pager of AutoImageSlider (not on Maven Central), under the name that the app's copies of its pieces
// (app/pager/*) use: a horizontal pager that shows one page of an androidx PagerAdapter per width, keeps the pages
// next to the current one, slides with FixedDurationScroller, hears the adapter through AdapterDataObserver and tells
// its PageChangeListeners. SliderView holds one.
package app.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Unlike ViewPager, this stub overrides no touch handling, so pages change only through
 * setCurrentItem and never by a swipe.
 */
public class PagerView extends ViewGroup {
    public static final Interpolator scrollInterpolator = t -> {
        t -= 1.0f;
        return t * t * t * t * t + 1.0f;
    };
    public static final int[] layoutAttrs = {android.R.attr.layout_gravity};

    private final ArrayList<ItemInfo> items = new ArrayList<>();
    private final ArrayList<PageChangeListener> listeners = new ArrayList<>();
    private final FixedDurationScroller scroller;
    private PagerAdapter adapter;
    private AdapterDataObserver observer;
    private PageTransformer transformer;
    private int currentItem;
    private int scrollState;

    public PagerView(Context context) {
        this(context, null);
    }

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new FixedDurationScroller(context);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (ItemInfo info : items) {
                adapter.destroyItem(this, info.position, info.item);
            }
            adapter.finishUpdate(this);
            items.clear();
        }
        adapter = newAdapter;
        currentItem = 0;
        scrollTo(0, 0);
        if (adapter != null) {
            observer = new AdapterDataObserver(this);
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnPageChangeListener(PageChangeListener listener) {
        listeners.add(listener);
    }

    public void setPageTransformer(PageTransformer pageTransformer) {
        transformer = pageTransformer;
        transformPages();
    }

    /** Drops the pages the adapter no longer knows (POSITION_NONE) and builds the missing ones again. */
    public void dataSetChanged() {
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            int position = adapter.getItemPosition(info.item);
            if (position == PagerAdapter.POSITION_NONE) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.item);
            } else if (position >= 0) {
                info.position = position;
            }
        }
        adapter.finishUpdate(this);
        // The current index is only clamped to the new count, whereas ViewPager also follows the
        // current page to its new position.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getCount() - 1));
        populate();
    }

    /** Keeps the current page and its two neighbours, and no other. */
    public void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        adapter.startUpdate(this);
        for (int i = items.size() - 1; i >= 0; i--) {
            ItemInfo info = items.get(i);
            if (info.position >= count || Math.abs(info.position - currentItem) > 1) {
                items.remove(i);
                adapter.destroyItem(this, info.position, info.item);
            }
        }
        for (int position = Math.max(0, currentItem - 1); position <= Math.min(count - 1, currentItem + 1); position++) {
            if (infoAt(position) == null) {
                ItemInfo info = new ItemInfo();
                info.position = position;
                info.offset = position;
                info.widthFactor = adapter.getPageWidth(position);
                info.item = adapter.instantiateItem(this, position);
                items.add(info);
            }
        }
        ItemInfo current = infoAt(currentItem);
        if (current != null) {
            adapter.setPrimaryItem(this, currentItem, current.item);
        }
        adapter.finishUpdate(this);
        requestLayout();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        populate();
        int dx = item * pageWidth() - getScrollX();
        // Only a move of at most one page width slides here; a longer one jumps at once, unlike
        // ViewPager, which slides any distance.
        if (smoothScroll && dx != 0 && Math.abs(dx) <= pageWidth()) {
            // FixedDurationScroller sets the duration itself.
            scroller.startScroll(getScrollX(), 0, dx, 0, 0);
            setScrollState(ViewPager.SCROLL_STATE_SETTLING);
            removeCallbacks(scrollStep);
            postOnAnimation(scrollStep);
        } else {
            // A jump sends no onPageScrolled here, unlike ViewPager, which reports the new scroll
            // position after it jumps.
            scroller.abortAnimation();
            scrollTo(item * pageWidth(), 0);
            transformPages();
        }
        if (changed) {
            for (PageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageSelected(item);
            }
        }
    }

    public void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (PageChangeListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /** One frame of a smooth scroll; at its end the pager settles and drops the page left behind. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!scroller.computeScrollOffset()) {
                setScrollState(ViewPager.SCROLL_STATE_IDLE);
                populate();
                return;
            }
            scrollTo(scroller.getCurrX(), 0);
            transformPages();
            int width = Math.max(1, pageWidth());
            for (PageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageScrolled(getScrollX() / width, (getScrollX() % width) / (float) width);
            }
            postOnAnimation(this);
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        boolean exactHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int childHeightSpec = exactHeight ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.getMode(heightMeasureSpec));
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, childHeightSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        // When the height is not exact, this pager wraps its tallest page, whereas ViewPager takes
        // the whole size that the spec allows.
        setMeasuredDimension(width, exactHeight ? height
                : resolveSize(tallest + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = pageWidth();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ItemInfo info = infoFor(child);
            if (info == null) {
                continue;
            }
            ((PagerLayoutParams) child.getLayoutParams()).position = info.position;
            // The adapter's page width factor is stored but never used, so every page is one full
            // width wide and sits at position times width with no page margin, unlike ViewPager.
            int left = getPaddingLeft() + info.position * width;
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            scrollTo(currentItem * width, 0);
        }
        transformPages();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new PagerLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new PagerLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new PagerLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof PagerLayoutParams;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private void transformPages() {
        int width = pageWidth();
        if (transformer == null || width <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            transformer.transformPage(child, (child.getLeft() - getPaddingLeft() - getScrollX()) / (float) width);
        }
    }

    private ItemInfo infoAt(int position) {
        for (ItemInfo info : items) {
            if (info.position == position) {
                return info;
            }
        }
        return null;
    }

    private ItemInfo infoFor(View child) {
        for (ItemInfo info : items) {
            if (adapter.isViewFromObject(child, info.item)) {
                return info;
            }
        }
        return null;
    }
}
