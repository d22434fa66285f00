/*
 * Click handler for the next and previous buttons of the full-view array screen: kind 0 moves the
 * activity's ViewPager forward one page and any other kind moves it back one, each after a bound
 * check on the current item.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.supercoders.superdownloadervideo.activities.FullViewArrayActivity;

public final class PagerNavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final FullViewArrayActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // ViewPager clamps the requested index into the adapter's range, so a step past
                // the last page, or below page 0 in the other branch, leaves the pager on the edge
                // page.
                if (activity.binding.viewPager.getCurrentItem() <= activity.mediaList.size()) {
                    ViewPager pager = activity.binding.viewPager;
                    pager.setCurrentItem(pager.getCurrentItem() + 1);
                }
                return;
            }
            default: {
                if (activity.binding.viewPager.getCurrentItem() >= 0) {
                    ViewPager pager = activity.binding.viewPager;
                    pager.setCurrentItem(pager.getCurrentItem() - 1);
                }
                return;
            }
        }
    }

    public PagerNavigationClickListener(FullViewArrayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
