/*
 * Handles parsed network responses for stories and fills the fragment's story lists from them.
 * Variant 0 takes a ReelsMedia result and shows the first reel's items in recyclerViewSecond as a
 * three-column grid. Any other variant takes an InstaStoryModelClass and shows the users from its
 * tray in recyclerViewFourth as a horizontal row. Each adapter is stored in a fragment field
 * before it is attached. Both variants hide the first progress bar on success, on a failed request
 * and when the data cannot be read.
 */
package app.download.instagram;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.supercoders.superdownloadervideo.models.storymodels.InstaStoryModelClass;
import com.supercoders.superdownloadervideo.models.storymodels.ModelUsrTray;
import com.supercoders.superdownloadervideo.models.storymodels.ReelsMedia;
import com.superdownloadervideo.R;

import java.util.ArrayList;

import adapters.ListAllStoriesAdapter;
import adapters.StoryUsersAdapter;
import util.BucketSelector;

public final class StoryResponseCallback implements ParsedRequestListener {
    // 0: stories of one user, otherwise: the list of users with stories.
    public final int variant;

    public final DownloadMainFragment fragment;

    public StoryResponseCallback(DownloadMainFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final void onError(ANError anError) {
        // Both variants hide the progress bar on failure; the list of users also says so.
        switch (variant) {
            case 0:
                System.out.println("response1122334455:   Failed2");
                this.fragment.binding.progressBarFirst.setVisibility(View.GONE);
                return;
            default:
                // Only the users list logs the stack trace and shows the no-story toast; variant 0
                // just hides the progress bar.
                anError.printStackTrace();
                this.fragment.binding.progressBarFirst.setVisibility(View.GONE);
                BucketSelector.showToast(this.fragment.myselectedActivity, this.fragment.getString(R.string.nostoryfound));
                return;
        }
    }

    @Override
    public final void onResponse(Object obj) {
        switch (variant) {
            case 0: {
                // The cast expects the request for variant 0 to have been parsed as ReelsMedia;
                // any other type throws before the try block.
                ReelsMedia reelsMedia = (ReelsMedia) obj;
                try {
                    // Variant 0 also makes the users row visible alongside the grid.
                    this.fragment.binding.recyclerViewFourth.setVisibility(View.VISIBLE);
                    this.fragment.binding.progressBarFirst.setVisibility(View.GONE);
                    System.out.println("response1122334455_fulldetails:   " + reelsMedia.getStatus());
                    // Only the first reel is read. An empty reels array or a null item list throws
                    // into the catch below, which hides the grid and shows the no-story toast.
                    if (reelsMedia.getReelsMedia()[0].getItems().size() == 0) {
                        // An empty item list still goes on to build and show an empty grid after
                        // the toast.
                        BucketSelector.showToast(this.fragment.myselectedActivity, this.fragment.getString(R.string.nostoryfound));
                    }
                    DownloadMainFragment downloadMainFragment = this.fragment;
                    downloadMainFragment.listAllStoriesOfUserAdapter = new ListAllStoriesAdapter(downloadMainFragment.myselectedActivity, reelsMedia.getReelsMedia()[0].getItems());
                    this.fragment.binding.recyclerViewSecond.setVisibility(View.VISIBLE);
                    // Stories are laid out three per row.
                    GridLayoutManager layoutManager = new GridLayoutManager(this.fragment.myselectedActivity, 3);
                    this.fragment.binding.recyclerViewSecond.setLayoutManager(layoutManager);
                    this.fragment.binding.recyclerViewSecond.setNestedScrollingEnabled(true);
                    this.fragment.binding.recyclerViewSecond.setAdapter(this.fragment.listAllStoriesOfUserAdapter);
                    this.fragment.listAllStoriesOfUserAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    this.fragment.binding.recyclerViewSecond.setVisibility(View.GONE);
                    e.printStackTrace();
                    this.fragment.binding.progressBarFirst.setVisibility(View.GONE);
                    BucketSelector.showToast(this.fragment.myselectedActivity, this.fragment.getString(R.string.nostoryfound));
                }
                return;
            }
            default: {
                // The cast expects the users request to have been parsed as InstaStoryModelClass.
                InstaStoryModelClass storyModel = (InstaStoryModelClass) obj;
                try {
                    System.out.println("response1122334455_story:  " + storyModel.getTray());
                    // The row is shown before the tray is read, so a failure after this leaves the
                    // row visible with its previous adapter.
                    this.fragment.binding.recyclerViewFourth.setVisibility(View.VISIBLE);
                    this.fragment.binding.progressBarFirst.setVisibility(View.GONE);
                    DownloadMainFragment downloadMainFragment = this.fragment;
                    ArrayList<ModelUsrTray> tray = storyModel.getTray();
                    // Unlike the stories grid, this adapter also receives the fragment itself.
                    downloadMainFragment.storyUsersListAdapter = new StoryUsersAdapter(downloadMainFragment.myselectedActivity, tray, this.fragment);
                    // Items run left to right, since reverseLayout is false.
                    LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.myselectedActivity, LinearLayoutManager.HORIZONTAL, false);
                    this.fragment.binding.recyclerViewFourth.setLayoutManager(layoutManager);
                    this.fragment.binding.recyclerViewFourth.setAdapter(this.fragment.storyUsersListAdapter);
                    this.fragment.storyUsersListAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("response1122334455_storyERROR:  " + e.getMessage());
                    // A failure here only hides the progress bar and shows no toast, unlike the
                    // request-error path for this variant.
                    this.fragment.binding.progressBarFirst.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
