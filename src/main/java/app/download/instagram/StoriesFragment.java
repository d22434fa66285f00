package app.download.instagram;

import fragments.RefreshFragment;

/**
 * The first page of the old main screen (app/callbacks/TabPagerAdapter.java mode 0): the
 * paste-a-link page with the Instagram stories, which a pull loads again (fragments.RefreshFragment).
 */
public final class StoriesFragment extends RefreshFragment {
}
