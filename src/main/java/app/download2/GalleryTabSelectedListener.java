/*
 * Keeps the gallery's ViewPager in step with its TabLayout. Selecting a tab moves the pager to the
 * page at that tab's position; unselecting or reselecting a tab does nothing.
 */
package app.download2;

import com.google.android.material.tabs.TabLayout;
import com.supercoders.superdownloadervideo.activities.newUi.GalleryActivityNewUi;

public final class GalleryTabSelectedListener implements TabLayout.OnTabSelectedListener  {

    public final GalleryActivityNewUi activity;

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public GalleryTabSelectedListener(GalleryActivityNewUi activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        this.activity.viewPager.setCurrentItem(tab.getPosition());
    }
}
