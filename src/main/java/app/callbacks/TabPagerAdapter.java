/*
 * Supplies fragments for a tabbed pager. Mode 0 builds the four stories, video, photo and download
 * tabs, and any other mode builds the two video and image list tabs. The tab count is passed in
 * separately, so a count larger than the positions getItem handles leads to null for the extra
 * positions.
 */
package app.callbacks;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.download.instagram.DownloadFragment;
import app.download.instagram.PhotoFragment;
import app.download.instagram.StoriesFragment;
import app.download.instagram.VideoFragment;
import app.pages.ImageListFragment;
import app.pages.VideoListFragment;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final int mode;
    /**
     * getCount returns this field unchanged in every mode.
     */
    public int count;

    public TabPagerAdapter(FragmentManager fragmentManager, int count, int mode) {
        // Behaviour flag 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
        // the visible tab's fragment reaches the resumed state.
        super(fragmentManager, 1);
        this.mode = mode;
        this.count = count;
    }

    @Override
    public int getCount() {
        switch (mode){
            default:
                return this.count;
            case 0:
                return this.count;
        }
    }

    @Override
    public Fragment getItem(int position) {
        switch (this.mode){
            case 0:
                // Each call creates a new fragment. In mode 0, positions 0, 1, 2 and 3 map to
                // stories, video, photo and download, and any other position returns null.
                if (position == 0) {
                    return new StoriesFragment();
                }
                if (position == 1) {
                    return new VideoFragment();
                }
                if (position != 2) {
                    return position != 3 ? null : new DownloadFragment();
                }
                return new PhotoFragment();
            default:
                // In other modes, position 0 is the video list and position 1 is the image list.
                // For example, a count of 3 would ask for position 2 and get null.
                if (position == 0) {
                    return new VideoListFragment();
                }
                if (position == 1) {
                    return new ImageListFragment();
                }
                return null;
        }
    }
}
