/*
 * PagerAdapter wrapper that makes an AdPagerAdapter look endless. It reports many times the real
 * page count and maps each pager position back onto a real one with a modulo before forwarding
 * instantiateItem and destroyItem to the delegate. Data-set observers and view matching are
 * forwarded as well. Most other callbacks only throw when no delegate is set and otherwise do
 * nothing; saveState and getPageTitle return null.
 */
package app.pager2;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.banner.AdPagerConfig;

import app.pager.AdPagerAdapter;

import java.util.Objects;

public final class InfinitePagerAdapter extends PagerAdapter {
    public AdPagerAdapter delegate;

    public InfinitePagerAdapter(AdPagerAdapter pagerAdapter) {
        this.delegate = pagerAdapter;
    }

    public final int getRealPosition(int i) {
        // Maps a pager position onto a real page: with two real pages, position 64799 gives 64799
        // % 2 = 1. With no real pages every position maps to 0.
        return getRealCount() > 0 ? i % getRealCount() : 0;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        // With no real pages the delegate is still asked for page 0, even though getCount reports
        // 0 then.
        return getRealCount() < 1 ? this.delegate.instantiateItem(viewGroup, 0) : this.delegate.instantiateItem(viewGroup, getRealPosition(i));
    }

    // a large multiple of the real count so that the pager seems endless
    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        // With two real pages this gives 2 * 32400 = 64800 positions.
        return getRealCount() < 1 ? 0 : getRealCount() * 32400;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        if (getRealCount() < 1) {
            this.delegate.destroyItem(viewGroup, 0, obj);
        } else {
            this.delegate.destroyItem(viewGroup, getRealPosition(i), obj);
        }
    }

    // two pages when the delegate is an AdPagerConfig, none otherwise
    public final int getRealCount() {
        try {
            // The cast throws ClassCastException for any other delegate type and requireNonNull
            // throws for null; both land in the catch.
            Objects.requireNonNull((AdPagerConfig) this.delegate);
            return 2;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void notifyDataSetChanged() {
        Objects.requireNonNull(this.delegate);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        // Observers attach to the delegate, so they hear the delegate's notifications rather than
        // calls on this wrapper.
        this.delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void finishUpdate(ViewGroup viewGroup) {
        Objects.requireNonNull(this.delegate);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.delegate.unregisterDataSetObserver(dataSetObserver);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return this.delegate.isViewFromObject(view, obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Parcelable saveState() {
        Objects.requireNonNull(this.delegate);
        return null;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final CharSequence getPageTitle(int i) {
        getRealPosition(i);
        Objects.requireNonNull(this.delegate);
        return null;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object obj) {
        Objects.requireNonNull(this.delegate);
        // POSITION_NONE tells the ViewPager that every item may have changed, so it destroys and
        // recreates pages when the data set changes.
        return POSITION_NONE;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        Objects.requireNonNull(this.delegate);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        Objects.requireNonNull(this.delegate);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        Objects.requireNonNull(this.delegate);
    }
}
