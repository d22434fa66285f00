package com.supercoders.superdownloadervideo.activities.newUi;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.supercoders.superdownloadervideo.activities.InstagramLoginActivity;
import com.supercoders.superdownloadervideo.models.storymodels.InstaStoryModelClass;
import com.supercoders.superdownloadervideo.models.storymodels.ReelsMedia;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.List;

import adapters.ListAllStoriesAdapter;
import adapters.StoryUsersAdapter;
import app.ads2.InstagramPrefsReader;
import app.download2.ButtonClickListener;
import app.download2.DownloadClickListener;
import app.download2.DownloadDialogClickListener;
import app.download2.FbStoriesResponseHandler;
import app.download2.StoryFilterClearListener;
import app.download2.StoryResponseHandler;
import fbadapter.FbStoriesAdapter;
import fbstory.FbStoryData;
import fbstory.FbStoryParser;
import model.DownloadDialogState;
import util.BucketSelector;
import viewbinding.SearchLayoutBinding;

/**
 * The paste-a-link screen over the main screen: a link typed or pasted here is downloaded.
 */
public final class DownloadMainFragmentNewUi extends Fragment implements StoryUsersAdapter.StoriesHost {
    // Instagram's stories tray, and the stories of one user
    static final String REELS_TRAY = "https://i.instagram.com/api/v1/feed/reels_tray/";
    static final String REELS_MEDIA = "https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=";

    private SearchLayoutBinding binding;
    // The users with stories (filtered by the username search) and the stories of the one tapped
    public StoryUsersAdapter storyUsersListAdapter;
    public ListAllStoriesAdapter listAllStoriesOfUserAdapter;
    // The Facebook stories of a pasted stories link, in a grid (app/download2/FbStoriesResponseHandler.java)
    private List<FbStoryData> fbstorieslist = new ArrayList<>();
    public FbStoriesAdapter fbstory_adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchLayoutBinding.inflate(inflater, container, false);
        binding.button.setOnClickListener(new DownloadClickListener(this, 0));
        binding.imageViewSecond.setOnClickListener(new ButtonClickListener((MainActivityNewUi) requireActivity(), 7));
        // Instagram stories: the tray (with a login), and any user's stories by username
        View storiesButton = binding.scrollView.findViewById(R.id.storiesButton);
        storiesButton.setVisibility(View.VISIBLE);
        storiesButton.setOnClickListener(new DownloadClickListener(this, 1));
        storyUsersListAdapter = new StoryUsersAdapter(requireActivity(), new ArrayList<>(), this);
        SearchView storySearch = binding.scrollView.findViewById(R.id.storySearch);
        storySearch.setVisibility(View.VISIBLE);
        storySearch.setOnCloseListener(new StoryFilterClearListener(this));
        storySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String username) {
                ((MainActivityNewUi) requireActivity()).downloadStoriesOf(username.trim());
                return true;
            }

            @Override
            public boolean onQueryTextChange(String text) {
                storyUsersListAdapter.getFilter().filter(text);
                return true;
            }
        });
        if (!new InstagramPrefsReader(requireContext()).cookie().isEmpty()) {
            loadStories();
        }
        return binding.scrollView;
    }

    public SearchLayoutBinding getBinding() {
        return binding;
    }

    /** The download button: downloads the link of the field, or offers the copied one. */
    public static void onDownloadClick(DownloadMainFragmentNewUi fragment, View view) {
        String link = fragment.binding.searchEditText.getText().toString().trim();
        if (FbStoryParser.isStoriesLink(link)) {
            fragment.loadFbStories(link);
        } else if (!link.isEmpty()) {
            DownloadVideosMain.start(fragment.requireActivity(), link);
        } else if (!MainActivityNewUi.copiedText(fragment.requireContext()).isEmpty()) {
            new AlertDialog.Builder(fragment.requireContext())
                    .setMessage(R.string.paste_copied_link)
                    .setPositiveButton(R.string.download, new DownloadDialogClickListener(fragment, 0))
                    .setNegativeButton(R.string.cancel, new DownloadDialogClickListener(fragment, 1))
                    .show();
        } else {
            BucketSelector.showToast(fragment.requireContext(), fragment.getString(R.string.copy_link_first));
        }
    }

    /** "Download" of the paste dialog: the copied link goes into the field and is downloaded. */
    public static void onDialogConfirm(DownloadMainFragmentNewUi fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.binding.searchEditText.setText(MainActivityNewUi.copiedText(fragment.requireContext()));
        onDownloadClick(fragment, fragment.binding.button);
    }

    /** "Cancel" of the paste dialog. */
    public static void onDialogCancel(DownloadMainFragmentNewUi fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The primary button of a download dialog (app/download2/DialogClickListener.java mode 0): closes its dialog. */
    public static void onDownloadDialogPrimaryClick(DownloadDialogState state, DownloadMainFragmentNewUi fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The secondary button of that dialog (DialogClickListener mode 1): closes its dialog. */
    public static void onDownloadDialogSecondaryClick(DownloadMainFragmentNewUi fragment, DownloadDialogState state, DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The stories button: stories need the Instagram login first. */
    public static void onStoryClick(DownloadMainFragmentNewUi fragment, View view) {
        if (!new InstagramPrefsReader(fragment.requireContext()).cookie().isEmpty()) {
            fragment.loadStories();
            return;
        }
        fragment.startActivityForResult(new Intent(fragment.requireContext(), InstagramLoginActivity.class), 200);
    }

    /** Back from the Instagram login (request code 200): the stories tray. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == android.app.Activity.RESULT_OK) {
            loadStories();
        }
    }

    /** The users with stories, in a row (app/download2/StoryResponseHandler.java kind 1). */
    public void loadStories() {
        binding.progressBarFirst.setVisibility(View.VISIBLE);
        AndroidNetworking.get(REELS_TRAY).addHeaders("Cookie", new InstagramPrefsReader(requireContext()).cookie())
                .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                .getAsObject(InstaStoryModelClass.class, new StoryResponseHandler(this, 1));
    }

    /** The stories of the tray's user with that reel id, in a grid (StoryResponseHandler kind 0). */
    @Override
    public void loadUserStories(String reelId) {
        binding.progressBarFirst.setVisibility(View.VISIBLE);
        AndroidNetworking.get(REELS_MEDIA + reelId).addHeaders("Cookie", new InstagramPrefsReader(requireContext()).cookie())
                .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                .getAsObject(ReelsMedia.class, new StoryResponseHandler(this, 0));
    }

    public List<FbStoryData> getFbstorieslist() {
        return fbstorieslist;
    }

    public void setFbstorieslist(List<FbStoryData> stories) {
        fbstorieslist = stories;
    }

    /**
     * A Facebook stories link: the user's stories in a grid (FbStoriesResponseHandler kind 0), or the one story of
     * a link to a single story (kind 1); a tap saves one. Facebook answers with the private browser's session.
     */
    public void loadFbStories(String link) {
        binding.progressBarSecond.setVisibility(View.VISIBLE);
        binding.recyclerViewFirst.setVisibility(View.VISIBLE);
        String cookies = CookieManager.getInstance().getCookie("https://www.facebook.com/");
        AndroidNetworking.get(link).addQueryParameter("format", "json")
                .addHeaders("Cookie", cookies == null ? "" : cookies).build()
                .getAsJSONObject(new FbStoriesResponseHandler(this, FbStoryParser.isSingleStory(link) ? 1 : 0));
    }

    /** The one story of a link to a single story, in the grid. */
    public void showFBSTORYData(FbStoryData story) {
        fbstorieslist = new ArrayList<>();
        fbstorieslist.add(story);
        fbstory_adapter = new FbStoriesAdapter(requireActivity(), fbstorieslist);
        binding.recyclerViewFirst.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerViewFirst.setAdapter(fbstory_adapter);
    }
}
