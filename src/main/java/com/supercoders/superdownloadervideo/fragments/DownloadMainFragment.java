package com.supercoders.superdownloadervideo.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;
import com.supercoders.superdownloadervideo.models.storymodels.InstaStoryModelClass;
import com.supercoders.superdownloadervideo.models.storymodels.ReelsMedia;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import java.util.ArrayList;

import adapters.ListAllStoriesAdapter;
import adapters.StoryUsersAdapter;
import adapters.UserListAdapter;
import app.ads2.AdManager;
import app.ads2.InstagramPrefsReader;
import app.callbacks.DialogActionListener;
import app.download.instagram.AdCallback;
import app.download.instagram.FilterResetTask;
import app.download.instagram.FragmentActionTask;
import app.download.instagram.InstagramDownloadHelper;
import app.download.instagram.InstagramWebViewClient;
import app.download.instagram.StoryResponseCallback;
import app.download2.InstagramDownloadThread;
import app.download2.LoginWebViewClient;
import app.work.SwitchFunction;
import br.com.mauker.materialsearchview.MaterialSearchView;
import kotlin.jvm.internal.Ref;
import util.BucketSelector;
import viewbinding.SearchLayoutBinding;

/**
 * The paste-a-link page of the old main screen. A link is downloaded by the code of its site; an
 * Instagram post goes first through a downloader page in the hidden WebView
 * (app/download/instagram/InstagramWebViewClient.java and the callbacks it starts), then, if that
 * page gives nothing in time, through the lookup by post code and the logged-in post reply
 * (app/download2/InstagramDownloadThread.java modes 2 and 3). A username typed in the search field
 * has its stories saved through a story-viewer page (app/download2/LoginWebViewClient.java); the
 * usernames stay in a list that the field filters. With a stored Instagram session the stories
 * tray shows (app/download/instagram/StoryResponseCallback.java).
 */
public final class DownloadMainFragment extends Fragment implements MaterialSearchView.OnQueryTextListener {
    private static final String TAG = "DownloadMainFragment";
    // The request code of the Instagram login screen, which answers with result 200
    public static final int LOGIN_REQUEST = 200;

    public FragmentActivity myselectedActivity;
    public SearchLayoutBinding binding;
    // The usernames whose stories were asked for, filtered by the search field
    public UserListAdapter fbuserlistadapter;
    public ListAllStoriesAdapter listAllStoriesOfUserAdapter;
    public StoryUsersAdapter storyUsersListAdapter;
    // The Instagram post being fetched
    public String instagramLink = "";
    // Runs the steps of the hidden WebView's scans; cleared when a scan ends
    public final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressDialog progressDralogGenaratinglink;
    private String myVideoUrlIs = "";
    private String myPhotoUrlIs = "";
    private String myInstaUsername = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchLayoutBinding.inflate(inflater, container, false);
        myselectedActivity = requireActivity();
        binding.adSwitch.setVisibility(View.VISIBLE);
        binding.adSwitch.setOnCheckedChangeListener((view, checked) -> {
            if (checked) {
                AdManager.loadRewardedAd(myselectedActivity, new AdCallback(this, 2));
            }
        });
        binding.button.setOnClickListener(v -> download(binding.searchEditText.getText().toString().trim()));
        binding.imageViewSecond.setOnClickListener(v -> binding.searchEditText.setText(""));
        binding.textViewSecond.setText(R.string.story_search_title);
        binding.textViewSecond.setVisibility(View.VISIBLE);
        binding.searchViewFirst.setVisibility(View.VISIBLE);
        binding.searchViewFirst.setOnQueryTextListener(this);
        fbuserlistadapter = new UserListAdapter(new ArrayList<>(), this::downloadStoriesOf);
        binding.recyclerViewFirst.setLayoutManager(new LinearLayoutManager(myselectedActivity));
        binding.recyclerViewFirst.setAdapter(fbuserlistadapter);
        binding.recyclerViewFirst.setVisibility(View.VISIBLE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        loadStories();
        // A link handed over to the main screen (the floating download button) is downloaded at once
        String handed = getArguments() == null ? "" : getArguments().getString("myinstaurl", "");
        if (!handed.isEmpty()) {
            binding.searchEditText.setText(handed);
            download(handed);
        }
        return binding.scrollView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_REQUEST) {
            loadStories();
        }
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /** The download button: the link goes to its site's code, an Instagram post to the paths above. */
    public void download(String link) {
        if (link.isEmpty()) {
            new AlertDialog.Builder(myselectedActivity).setMessage(R.string.copy_link_first)
                    .setPositiveButton(R.string.ok, DialogActionListener.ACTION_11).show();
            return;
        }
        // "Watch an ad to support us": a rewarded ad if one is loaded, else two interstitials
        if (binding.adSwitch.isChecked()) {
            if (AdManager.rewardedAd != null) {
                AdManager.rewardedAd.show(myselectedActivity, SwitchFunction.TWELFTH);
            } else {
                AdManager.showInterstitial(myselectedActivity, new AdCallback(this, 1));
            }
        }
        if (!InstagramDownloadHelper.isInstagramLink(link)) {
            DownloadVideosMain.start(myselectedActivity, link);
            return;
        }
        instagramLink = link;
        myselectedActivity.runOnUiThread(new FragmentActionTask(this, 1));
        myselectedActivity.runOnUiThread(new FragmentActionTask(this, 0));
    }

    /** Saves the stories of username through the story-viewer page in the hidden WebView. */
    public void downloadStoriesOf(String username) {
        fbuserlistadapter.add(username);
        showLoadingDialog(this);
        handler.removeCallbacksAndMessages(null);
        Ref.BooleanRef downloadStarted = new Ref.BooleanRef();
        binding.webView.setWebViewClient(new LoginWebViewClient(username, this, handler, new ArrayList(), new ArrayList(), downloadStarted, 1));
        binding.webView.loadUrl(InstagramDownloadHelper.STORY_VIEWER_PAGE);
        // The page's rescans go on until media show; with none in time there is nothing to save
        handler.postDelayed(() -> {
            handler.removeCallbacksAndMessages(null);
            binding.webView.stopLoading();
            myselectedActivity.runOnUiThread(new FragmentActionTask(this, 4));
        }, InstagramDownloadHelper.WEB_METHOD_TIMEOUT);
    }

    /** With a stored Instagram session, the users with stories are listed. */
    public void loadStories() {
        String cookie = sessionCookie();
        if (cookie.isEmpty()) {
            return;
        }
        binding.progressBarFirst.setVisibility(View.VISIBLE);
        AndroidNetworking.get(InstagramDownloadHelper.REELS_TRAY).addHeaders("Cookie", cookie)
                .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                .getAsObject(InstaStoryModelClass.class, new StoryResponseCallback(this, 1));
    }

    /** The stories of one user of the tray, in a grid. */
    public void loadUserStories(String userId) {
        binding.progressBarFirst.setVisibility(View.VISIBLE);
        AndroidNetworking.get(InstagramDownloadHelper.REELS_MEDIA + userId).addHeaders("Cookie", sessionCookie())
                .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                .getAsObject(ReelsMedia.class, new StoryResponseCallback(this, 0));
    }

    /** "ds_user_id=...; sessionid=..." of the stored Instagram login, or "". */
    public String sessionCookie() {
        ModelInstagramPref session = new InstagramPrefsReader(myselectedActivity).read();
        String user = session == null ? null : session.getPREFERENCE_USERID();
        if (user == null || user.isEmpty() || "oopsDintWork".equals(user)) {
            return "";
        }
        return "ds_user_id=" + user + "; sessionid=" + session.getPREFERENCE_SESSIONID();
    }

    /**
     * The logged-in post reply, read with the session's cookie, is parsed by
     * InstagramDownloadThread's fragment mode; a failed request asks to log in again
     * (app/core/DispatchTask.java default kind).
     */
    public void downloadInstagramImageOrVideodata_old(String url, String cookie) {
        InstagramDownloadHelper.fetchWithSession(this, url, cookie);
    }

    // ---- the search field of the usernames ----

    @Override
    public boolean onQueryTextSubmit(String query) {
        downloadStoriesOf(query.trim());
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.isEmpty()) {
            new FilterResetTask(this).invoke();
        } else {
            fbuserlistadapter.getFilter().filter(newText);
        }
        return true;
    }

    // ---- the "generating link" dialog ----

    public ProgressDialog getProgressDralogGenaratinglink() {
        return progressDralogGenaratinglink;
    }

    /** Closes the dialog; callable from any thread. */
    public void dismissMyDialogFrag() {
        myselectedActivity.runOnUiThread(() -> {
            if (progressDralogGenaratinglink != null && progressDralogGenaratinglink.isShowing()) {
                progressDralogGenaratinglink.dismiss();
            }
        });
    }

    /** Ends a scan that failed: the dialog closes and the user is told. */
    public void dismissMyDialogErrorToastFrag() {
        handler.removeCallbacksAndMessages(null);
        dismissMyDialogFrag();
        BucketSelector.showToast(myselectedActivity, getString(R.string.error_occ));
    }

    // ---- what the Instagram code reads and writes ----

    public String getMyVideoUrlIs() {
        return myVideoUrlIs;
    }

    public void setMyVideoUrlIs(String url) {
        myVideoUrlIs = url;
    }

    public String getMyPhotoUrlIs() {
        return myPhotoUrlIs;
    }

    public void setMyPhotoUrlIs(String url) {
        myPhotoUrlIs = url;
    }

    public String getMyInstaUsername() {
        return myInstaUsername;
    }

    public void setMyInstaUsername(String username) {
        myInstaUsername = username;
    }

    // ---- the steps of the Instagram fetch (app/download/instagram/FragmentActionTask.java codes 0 to 4) ----

    /**
     * Method 1: the downloader page in the hidden WebView gets the link; if no media came from it in
     * time, the page is left and method 2 is tried (or, if the page never took the link, the user
     * is asked).
     */
    public static void startWebScan(DownloadMainFragment fragment) {
        boolean[] formSubmitted = {false};
        boolean[] downloadStarted = {false};
        Ref.ObjectRef photos = new Ref.ObjectRef();
        photos.element = new ArrayList();
        Ref.ObjectRef videos = new Ref.ObjectRef();
        videos.element = new ArrayList();
        fragment.handler.removeCallbacksAndMessages(null);
        WebView webView = fragment.binding.webView;
        webView.setWebViewClient(new InstagramWebViewClient(fragment.instagramLink, formSubmitted, fragment, fragment.handler, photos, videos, downloadStarted, 0));
        webView.loadUrl(InstagramDownloadHelper.WEB_METHOD_PAGE);
        fragment.handler.postDelayed(() -> {
            fragment.handler.removeCallbacksAndMessages(null);
            webView.stopLoading();
            if (!formSubmitted[0]) {
                fragment.myselectedActivity.runOnUiThread(new FragmentActionTask(fragment, 2));
            } else {
                fragment.myselectedActivity.runOnUiThread(new FragmentActionTask(fragment, 5));
                fragment.myselectedActivity.runOnUiThread(new FragmentActionTask(fragment, 3));
            }
        }, InstagramDownloadHelper.WEB_METHOD_TIMEOUT);
    }

    public static void showLoadingDialog(DownloadMainFragment fragment) {
        if (fragment.progressDralogGenaratinglink != null && fragment.progressDralogGenaratinglink.isShowing()) {
            return;
        }
        ProgressDialog dialog = new ProgressDialog(fragment.myselectedActivity);
        dialog.setMessage(fragment.getString(R.string.fetching_video));
        dialog.setCancelable(true);
        // Closing the dialog ends the scan
        dialog.setOnCancelListener(d -> fragment.handler.removeCallbacksAndMessages(null));
        fragment.progressDralogGenaratinglink = dialog;
        dialog.show();
    }

    /** The downloader page never took the link: the other method is offered. */
    public static void showFetchFailedDialog(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        new AlertDialog.Builder(fragment.myselectedActivity).setMessage(R.string.fetch_failed)
                .setPositiveButton(R.string.try_again, (dialog, which) -> {
                    dialog.dismiss();
                    showLoadingDialog(fragment);
                    retryFetch(fragment);
                })
                .setNegativeButton(R.string.cancel, DialogActionListener.ACTION_3)
                .show();
    }

    /** Method 2: the lookup by post code, then the logged-in reply. */
    public static void retryFetch(DownloadMainFragment fragment) {
        new InstagramDownloadThread(fragment.instagramLink, fragment, fragment.myselectedActivity, InstagramDownloadThread.MODE_WEB_AJAX).start();
    }

    /** Nothing to save was found. */
    public static void notifyEmptyResult(DownloadMainFragment fragment) {
        fragment.dismissMyDialogFrag();
        BucketSelector.showToast(fragment.myselectedActivity, fragment.getString(R.string.no_media_found));
    }

    // ---- dialogs and ads ----

    /** The "copy a link first" notice's button (app/callbacks/DialogActionListener.java ACTION_11). */
    public static void onDownloadDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** The reward of the "watch an ad" rewarded ad (app/work/SwitchFunction.java). */
    public static void onRewardEarned(RewardItem reward) {
        Log.d(TAG, "reward earned: " + reward.getAmount() + " " + reward.getType());
    }
}
