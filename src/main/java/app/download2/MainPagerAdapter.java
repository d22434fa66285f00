/*
 * Supplies the fragments for a pager with four known positions, and reports as many pages as the
 * count given at construction.
 */
package app.download2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.download.instagram.DownloadFragment;
import app.download.instagram.PhotoFragment;
import app.download.instagram.StoriesFragment;
import app.download.instagram.VideoFragment;

public final class MainPagerAdapter extends FragmentPagerAdapter {
    public int tabCount;

    @Override
    public final Fragment getItem(int position) {
        // Creates a new fragment on each call: 0 stories, 1 video, 2 photo, 3 download; any other
        // position returns null.
        if (position == 0) {
            return new StoriesFragment();
        }
        if (position == 1) {
            return new VideoFragment();
        }
        if (position == 2) {
            return new PhotoFragment();
        }
        if (position != 3) {
            return null;
        }
        return new DownloadFragment();
    }

    public MainPagerAdapter(FragmentManager fragmentManager, int tabCount) {
        // 1: only the current fragment is resumed
        super(fragmentManager, 1);
        this.tabCount = tabCount;
    }

    @Override
    public final int getCount() {
        // Returned as given, so any page past position 3 gets null from getItem.
        return this.tabCount;
    }
}
