/*
 * When the story search view closes, this passes an empty query to the story users adapter's
 * filter. It then returns true, which tells SearchView to skip its own default close handling.
 */
package app.download2;

import androidx.appcompat.widget.SearchView;

import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;

import adapters.StoryUsersAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class StoryFilterClearListener implements SearchView.OnCloseListener {
    public final DownloadMainFragmentNewUi fragment;

    @Override
    public final boolean onClose() {
        StoryUsersAdapter storyUsersAdapter = this.fragment.storyUsersListAdapter;
        // Throws if the adapter has not been set on the fragment yet, for example if the search
        // view closes before the user tray reply has been handled.
        Intrinsics.checkNotNull(storyUsersAdapter);
        storyUsersAdapter.getFilter().filter("");
        return true;
    }

    public StoryFilterClearListener(DownloadMainFragmentNewUi fragment) {
        this.fragment = fragment;
    }
}
