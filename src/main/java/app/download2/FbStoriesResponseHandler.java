/*
 * Handles the JSON reply of a story request for DownloadMainFragmentNewUi in one of two modes,
 * chosen by kind. Kind 0 parses a whole list with FbStoryParser.parseBulk, stores it on the
 * fragment, builds an FbStoriesAdapter from it and shows it in a grid. Any other kind parses a
 * single FbStoryData and hands it to showFBSTORYData. In both kinds, onResponse and onError hide
 * progressBarSecond once they have handled the reply or the error.
 */
package app.download2;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.error.ANError;
import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;

import java.util.List;

import org.json.JSONObject;

import fbadapter.FbStoriesAdapter;
import fbstory.FbStoryData;
import fbstory.FbStoryParser;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import util.BucketSelector;

public final class FbStoriesResponseHandler implements JSONObjectRequestListener {

    /**
     * Chooses list mode (0) or single-story mode (any other value) for both callbacks.
     */
    public final int kind;
    public final DownloadMainFragmentNewUi fragment;

    @Override
    public final void onError(ANError error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(error, "error");
                // Only kind 0 shows a toast on failure. Both kinds hide the second progress bar.
                BucketSelector.showToast(this.fragment.requireActivity(), "Failed to load stories");
                Log.e("tag1", "data faild" + error);
                this.fragment.getBinding().progressBarSecond.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(error, "error");
                Log.e("tag1", "data faild" + error);
                this.fragment.getBinding().progressBarSecond.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResponse(JSONObject response) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    Log.e("tag55", response.toString());
                    DownloadMainFragmentNewUi downloadMainFragmentNewUi = this.fragment;
                    // The reply is turned back into text because the parser takes a string. A
                    // parse failure lands in the catch below, which shows the failure toast and
                    // hides the spinner.
                    List stories = FbStoryParser.parseBulk(response.toString());
                    Intrinsics.checkNotNullExpressionValue(stories, "parseBulk(response.toString())");
                    // The list is stored on the fragment first, and the adapter is then built from
                    // what getFbstorieslist returns after that store.
                    downloadMainFragmentNewUi.setFbstorieslist(stories);
                    this.fragment.fbstory_adapter = new FbStoriesAdapter(this.fragment.requireActivity(), this.fragment.getFbstorieslist());
                    // Three stories per grid row.
                    this.fragment.getBinding().recyclerViewFirst.setLayoutManager(new GridLayoutManager(this.fragment.getContext(), 3));
                    RecyclerView recyclerView = this.fragment.getBinding().recyclerViewFirst;
                    FbStoriesAdapter fbStoriesAdapter = this.fragment.fbstory_adapter;
                    // The field was assigned just above, so it is not null here. The throwing else
                    // branch would still end in the catch, which hides the spinner.
                    if (fbStoriesAdapter != null) {
                        recyclerView.setAdapter(fbStoriesAdapter);
                        this.fragment.getBinding().progressBarSecond.setVisibility(View.GONE);
                    }else {
                        Intrinsics.throwUninitializedPropertyAccessException("fbstory_adapter");
                        throw null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BucketSelector.showToast(this.fragment.requireActivity(), "Failed to load stories");
                    this.fragment.getBinding().progressBarSecond.setVisibility(View.GONE);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                Log.e("tag55", response.toString());
                // A null parse result is skipped without a toast and nothing is shown, but the
                // spinner is still hidden below.
                FbStoryData fbStoryData = FbStoryData.parse(response.toString());
                if (fbStoryData != null) {
                    Log.e("tag1", "data succeed");
                    this.fragment.showFBSTORYData(fbStoryData);
                }
                this.fragment.getBinding().progressBarSecond.setVisibility(View.GONE);
        }
    }

    public FbStoriesResponseHandler( DownloadMainFragmentNewUi fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
