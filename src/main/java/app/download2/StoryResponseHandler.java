/*
 * Receives parsed story replies for DownloadMainFragmentNewUi in one of two modes, chosen by kind.
 * Kind 0 expects a ReelsMedia and shows the items of its first entry in a three-column grid
 * through a new ListAllStoriesAdapter. Any other kind expects an InstaStoryModelClass and shows
 * its tray in a horizontal list through a new StoryUsersAdapter, which also receives the fragment.
 * Both kinds store the new adapter on the fragment, where other code such as the search close
 * listener reads it, and both hide progressBarFirst when they finish.
 */
package app.download2;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;
import com.supercoders.superdownloadervideo.models.storymodels.InstaStoryModelClass;
import com.supercoders.superdownloadervideo.models.storymodels.ModelInstaItem;
import com.supercoders.superdownloadervideo.models.storymodels.ModelUsrTray;
import com.supercoders.superdownloadervideo.models.storymodels.ReelsMedia;
import com.superdownloadervideo.R;

import adapters.ListAllStoriesAdapter;
import adapters.StoryUsersAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.ParsedRequestListener;
import util.BucketSelector;

import java.util.ArrayList;

public final class StoryResponseHandler implements ParsedRequestListener {

    /**
     * Kind 0 expects a ReelsMedia and other values expect an InstaStoryModelClass. onResponse
     * casts to that type before any try block, so a request that parses another type throws
     * ClassCastException out of the callback.
     */
    public final int kind;
    public final DownloadMainFragmentNewUi fragment;

    @Override
    public void onResponse(Object o) {
        switch (this.kind) {
            case 0:
                ReelsMedia reelsMedia = (ReelsMedia) o;
                // This null check is also outside the try, so a null reply throws out of the
                // callback instead of reaching the catch.
                Intrinsics.checkNotNullParameter(reelsMedia, "response");
                try {
                    Intrinsics.checkNotNull(this.fragment.getBinding());
                    // Kind 0 also makes recyclerViewFourth, the tray list, visible alongside the
                    // grid.
                    this.fragment.getBinding().recyclerViewFourth.setVisibility(View.VISIBLE);
                    Intrinsics.checkNotNull(this.fragment.getBinding());
                    this.fragment.getBinding().progressBarFirst.setVisibility(View.GONE);
                    StringBuilder sb = new StringBuilder();
                    sb.append("response1122334455_fulldetails:   ");
                    String status = reelsMedia.getStatus();
                    sb.append(status);
                    System.out.println(sb.toString());
                    // Only the first entry is read. If the array is empty, an
                    // ArrayIndexOutOfBoundsException is caught below and the nostoryfound toast
                    // appears. If the item list is empty, the toast appears here but an empty grid
                    // is still built.
                    if (reelsMedia.getReelsMedia()[0].getItems().size() == 0) {
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        String string = this.fragment.getString(R.string.nostoryfound);
                        BucketSelector.showToast(requireActivity, string);
                    }
                    DownloadMainFragmentNewUi downloadMainFragmentNewUi = this.fragment;
                    FragmentActivity activity = downloadMainFragmentNewUi.requireActivity();
                    ArrayList<ModelInstaItem> items = reelsMedia.getReelsMedia()[0].getItems();
                    // Each reply creates a new adapter and replaces any previous one, so the grid
                    // holds only this reply's items.
                    downloadMainFragmentNewUi.listAllStoriesOfUserAdapter = new ListAllStoriesAdapter(activity, items);
                    this.fragment.getBinding().recyclerViewSecond.setVisibility(View.VISIBLE);
                    Context context = this.fragment.getContext();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                    this.fragment.getBinding().recyclerViewSecond.setLayoutManager(gridLayoutManager);
                    this.fragment.getBinding().recyclerViewSecond.setNestedScrollingEnabled(true);
                    RecyclerView recyclerView = this.fragment.getBinding().recyclerViewSecond;
                    ListAllStoriesAdapter listAllStoriesAdapter = this.fragment.listAllStoriesOfUserAdapter;
                    if (listAllStoriesAdapter != null) {
                        recyclerView.setAdapter(listAllStoriesAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listAllStoriesOfUserAdapter");
                        throw null;
                    }
                    RecyclerView.Adapter adapter = this.fragment.listAllStoriesOfUserAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listAllStoriesOfUserAdapter");
                        throw null;
                    }
                } catch (Exception e) {
                    // A failure hides the grid and the spinner and shows nostoryfound. If it
                    // happens after recyclerViewFourth was shown, that list stays visible.
                    this.fragment.getBinding().recyclerViewSecond.setVisibility(View.GONE);
                    e.printStackTrace();
                    this.fragment.getBinding().progressBarFirst.setVisibility(View.GONE);
                    BucketSelector.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.nostoryfound));
                }
                return;
            default:
                // As in kind 0, the cast and the null check happen before the try.
                InstaStoryModelClass instaStoryModelClass = (InstaStoryModelClass) o;
                Intrinsics.checkNotNullParameter(instaStoryModelClass, "response");
                try {
                    System.out.println("response1122334455_story:  " + instaStoryModelClass.getTray());
                    this.fragment.getBinding().recyclerViewFourth.setVisibility(View.VISIBLE);
                    this.fragment.getBinding().progressBarFirst.setVisibility(View.GONE);
                    DownloadMainFragmentNewUi downloadMainFragmentNewUi = this.fragment;
                    // getActivity may return null once the fragment is detached, whereas kind 0
                    // uses requireActivity, which throws instead.
                    FragmentActivity activity = downloadMainFragmentNewUi.getActivity();
                    ArrayList<ModelUsrTray> tray = instaStoryModelClass.getTray();
                    // This field is also what StoryFilterClearListener filters when the search
                    // view closes.
                    downloadMainFragmentNewUi.storyUsersListAdapter =
                            new StoryUsersAdapter(activity, tray, downloadMainFragmentNewUi);
                    Context context = this.fragment.getContext();
                    // horizontal list of story users
                    this.fragment.getBinding().recyclerViewFourth.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    this.fragment.getBinding().recyclerViewFourth.setAdapter(this.fragment.storyUsersListAdapter);
                    StoryUsersAdapter storyUsersAdapter2 = this.fragment.storyUsersListAdapter;
                    Intrinsics.checkNotNull(storyUsersAdapter2);
                    storyUsersAdapter2.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("response1122334455_storyERROR_0:  " + e.getMessage());
                    // Unlike kind 0, a failure here only logs and hides the spinner. No toast is
                    // shown, and recyclerViewFourth stays visible if it was already shown.
                    this.fragment.getBinding().progressBarFirst.setVisibility(View.GONE);
                }
        }
    }

    @Override
    public void onError(ANError aNError) {
        // Both kinds hide the first progress bar; the tray of users also says so.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(aNError, "anError");
                System.out.println("response1122334455:   Failed2");
                this.fragment.getBinding().progressBarFirst.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(aNError, "anError");
                System.out.println("response1122334455_storyERROR:  " + aNError.getMessage());
                this.fragment.getBinding().progressBarFirst.setVisibility(View.GONE);
                BucketSelector.showToast(this.fragment.getActivity(), this.fragment.getString(R.string.nostoryfound));
        }
    }

    public StoryResponseHandler( DownloadMainFragmentNewUi fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
