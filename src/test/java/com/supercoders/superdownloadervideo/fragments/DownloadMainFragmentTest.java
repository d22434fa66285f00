/*
 * Drives the Instagram paths of DownloadMainFragment inside a MainActivity under Robolectric. It
 * plays the part of the hidden WebView's page by firing its client's onPageFinished and by
 * answering the last evaluated script with JSON values. Each test pastes a link or types a
 * username, moves the main looper's clock past the page's waits with idle, and then checks the
 * titles SiteRun reports, the dialogs shown or the activity started. Every test gets a fresh
 * activity and fragment from openThePage, while RemoteSites runs for the whole class.
 */
package com.supercoders.superdownloadervideo.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static app.downloader.SiteRun.queued;
import static app.downloader.SiteRun.titles;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.androidnetworking.error.ANError;
import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.time.Duration;

import app.download.instagram.InstagramDownloadHelper;
import app.download.instagram.StoryResponseCallback;
import remotesites.RemoteSites;

/** The Instagram paths of the old main screen's paste-a-link page. */
@RunWith(RobolectricTestRunner.class)
public class DownloadMainFragmentTest {
    private MainActivity main;
    private DownloadMainFragment page;

    @BeforeClass
    public static void startRemoteSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopRemoteSites() {
        RemoteSites.stop();
    }

    @Before
    public void openThePage() {
        // setup runs create, start and resume, and idle(0) then runs the work those steps posted,
        // so the permission notice exists by the time it is dismissed.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        // The permission notice the screen opens with
        ShadowDialog.getLatestDialog().dismiss();
        // The page sits in the refreshContent container of the child fragment manager of the
        // activity's first fragment; if that nesting changes, this lookup fails.
        page = (DownloadMainFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.refreshContent);
    }

    private void paste(String link) {
        page.binding.searchEditText.setText(link);
        page.binding.button.performClick();
    }

    /** What the page in the hidden WebView gives back to the last script. */
    private void pageAnswers(String value) {
        // The value is a JSON value, as WebView delivers it: null for no result and a quoted
        // string for text, which is why callers put escaped quotes around links.
        shadowOf(page.binding.webView).getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        idle(0);
    }

    @Test
    public void downloaderPageMethodSavesTheMediaThePageLinks() {
        paste("https://www.instagram.com/p/carousel1/");
        // The dialog is kept now, while it is the latest one, because later dialogs would replace
        // it there.
        Dialog fetching = ShadowDialog.getLatestDialog();
        assertTrue(fetching.isShowing());
        ShadowWebView web = shadowOf(page.binding.webView);
        assertEquals(InstagramDownloadHelper.WEB_METHOD_PAGE, web.getLastLoadedUrl());
        // The page loaded: its form gets the link and is sent; 3 s later its links are asked for
        web.getWebViewClient().onPageFinished(page.binding.webView, InstagramDownloadHelper.WEB_METHOD_PAGE);
        assertTrue(web.getLastEvaluatedJavascript().contains("https://www.instagram.com/p/carousel1/"));
        // The form script's own result is not used, so JSON null is enough; idle(3000) then lets
        // the script that reads the links run.
        pageAnswers("null");
        idle(3000);
        // Three entries joined by @_@ give two titles, because the entry on the helper site's own
        // page is not queued. Each title is _instagram_, then digits, then the last path segment,
        // in the order the entries are given.
        pageAnswers("\"https://igdownloader.com/faq@_@https://scontent.cdninstagram.com/v/video-2.mp4"
                + "@_@https://scontent.cdninstagram.com/v/photo-1.jpg\"");
        assertEquals(2, titles().size());
        assertTrue(titles().get(0).matches("_instagram_\\d+_video-2\\.mp4"));
        assertTrue(titles().get(1).matches("_instagram_\\d+_photo-1\\.jpg"));
        assertFalse(fetching.isShowing());
    }

    @Test
    public void linksOfThePagesJsonAnswerAreDecoded() {
        paste("https://www.instagram.com/p/carousel1/");
        shadowOf(page.binding.webView).getWebViewClient().onPageFinished(page.binding.webView, InstagramDownloadHelper.WEB_METHOD_PAGE);
        pageAnswers("null");
        idle(3000);
        pageAnswers("\"https://scontent.cdninstagram.com/v/photo-1.jpg?stp=dst-jpg\\u0026_nc_ht=scontent\"");
        assertEquals("https://scontent.cdninstagram.com/v/photo-1.jpg?stp=dst-jpg&_nc_ht=scontent", shadowOf(queued().get(0)).getUri().toString());
    }

    @Test
    public void withoutAnAnswerFromThePageTheLookupByPostCodeSavesThePost() {
        paste("https://www.instagram.com/p/reel42/");
        // Letting WEB_METHOD_TIMEOUT pass with no onPageFinished and no script answer is what
        // brings up the offer of the other method.
        idle(InstagramDownloadHelper.WEB_METHOD_TIMEOUT);
        // The page never took the link: the other method is offered
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        // The title appears only once the lookup started by the click has completed, so waitFor is
        // used; the expected name joins user, reel42 and video.mp4 with underscores.
        waitFor(() -> titles().size() == 1);
        assertTrue(titles().get(0).matches("user_reel42_video\\.mp4"));
    }

    @Test
    public void aPostThatCannotBeReadAsksToLogInToInstagram() throws Exception {
        // The old lookup is called directly, on its own thread, with a cookie string of ds_user_id
        // and sessionid. join waits for the call to return, and waitFor then waits for the
        // AlertDialog it leads to.
        Thread fetch = new Thread(() -> page.downloadInstagramImageOrVideodata_old("https://www.instagram.com/p/nomedia7/", "ds_user_id=1; sessionid=s"));
        fetch.start();
        fetch.join();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(com.supercoders.superdownloadervideo.activities.InstagramLoginActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void storiesOfATypedUsernameAreSavedAndTheUsernamesFiltered() {
        // The search field is the first child of the first child of searchViewFirst, so a layout
        // change there breaks these casts.
        EditText field = (EditText) ((android.view.ViewGroup) ((android.view.ViewGroup) page.binding.searchViewFirst).getChildAt(0)).getChildAt(0);
        field.setText("someone");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        WebView webView = page.binding.webView;
        assertEquals(InstagramDownloadHelper.STORY_VIEWER_PAGE, shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, InstagramDownloadHelper.STORY_VIEWER_PAGE);
        pageAnswers("null");
        idle(2000);
        pageAnswers("\"https://storyviewer.example/instagram-story-download@_@https://cdn.storyviewer.example/v/story.mp4/?token=1"
                + "@_@https://scontent.cdninstagram.com/s/story-1.jpg\"");
        assertEquals(2, titles().size());
        // From .../story.mp4/?token=1 the title keeps story.mp4; the trailing slash and the query
        // stay out of the name.
        assertTrue(titles().get(0).matches("_instagram_\\d+_story\\.mp4"));
        // The usernames asked for stay listed, and the field filters them
        page.downloadStoriesOf("another");
        page.onQueryTextChange("some");
        idle(0);
        assertEquals(1, page.fbuserlistadapter.getItemCount());
        page.onQueryTextChange("");
        idle(0);
        assertEquals(2, page.fbuserlistadapter.getItemCount());
    }

    @Test
    public void aFailedStoriesTrayRequestHidesTheSpinnerAndSaysSo() {
        page.binding.progressBarFirst.setVisibility(View.VISIBLE);
        new StoryResponseCallback(page, 1).onError(new ANError(new IOException("no network")));
        idle(0);
        assertEquals(View.GONE, page.binding.progressBarFirst.getVisibility());
        assertEquals(main.getString(R.string.nostoryfound), ShadowToast.getTextOfLatestToast());
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs the tasks due by then, so 0
     * runs only what is due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
