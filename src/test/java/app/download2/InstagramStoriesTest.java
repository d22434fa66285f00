/*
 * Robolectric tests of Instagram stories on the new UI paste screen, with replies from
 * RemoteSites. A stored ModelInstagramPref lets the screen load the story tray into
 * storyUsersListAdapter. Tapping a user fills listAllStoriesOfUserAdapter, and each story's
 * download button enqueues a DownloadManager request that the shadow records. The username search
 * instead drives main's hidden WebView through a story viewer page.
 */
package app.download2;

import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

import java.time.Duration;

import app.ads2.InstagramPrefsReader;
import remotesites.RemoteSites;

/** Instagram stories on the new UI's paste-a-link screen: the tray and one user's stories, and stories by username. */
@RunWith(RobolectricTestRunner.class)
public class InstagramStoriesTest {
    private MainActivityNewUi main;
    private ShadowDownloadManager downloads;

    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Before
    public void openPasteLinkScreen() {
        main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // The shadow of the system DownloadManager records every enqueued request, so tests count
        // and inspect them without any download running.
        downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void trayShowsTheUsersAndATappedUsersStoriesAreSaved() {
        // The login pref is written before the screen opens, so the tray request is made with it.
        new InstagramPrefsReader(main).write(new ModelInstagramPref("42", "s1"));
        DownloadMainFragmentNewUi screen = openStoriesScreen();
        waitFor(() -> screen.storyUsersListAdapter.getItemCount() == 2);
        RecyclerView tray = screen.getBinding().recyclerViewFourth;
        // The tray gets its child views only after being laid out, so tapping child 1 picks the
        // second user.
        layOut(tray);
        tray.getChildAt(1).performClick();
        waitFor(() -> screen.listAllStoriesOfUserAdapter != null && screen.listAllStoriesOfUserAdapter.getItemCount() == 2);
        RecyclerView stories = screen.getBinding().recyclerViewSecond;
        layOut(stories);
        // Pressing the second story's download button must enqueue exactly one request, titled
        // from that story's file name.
        stories.getChildAt(1).findViewById(R.id.storyDownload).performClick();
        assertEquals(1, downloads.getRequestCount());
        assertEquals("Instagram_story_story-2.mp4", shadowOf(downloads.getRequest(0)).getTitle().toString());
        assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("/story-2.mp4"));
    }

    @Test
    public void usernameSearchSavesTheStoriesThatTheStoryViewerPageLists() {
        DownloadMainFragmentNewUi screen = openStoriesScreen();
        ((SearchView) screen.getBinding().scrollView.findViewById(R.id.storySearch)).setQuery("someone", true);
        WebView page = main.binding.webViewInsta;
        // Idling lets the submitted query load the story viewer page into the hidden WebView.
        shadowOf(Looper.getMainLooper()).idle();
        // The page loads: the username goes into it; 2 s later its links are read
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The first evaluated script carries the username in quotes. Its callback is answered with
        // "null", and 2000 ms of looper time runs the delayed read of links.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("\"someone\""));
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        String video = "https://storyviewer.example/dl/?token=v1";
        String photo = "https://scontent.cdninstagram.com/s/p1.jpg";
        shadowOf(page).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"https://storyviewer.example/instagram-story-viewer@_@" + video + "@_@" + photo + "\"");
        assertEquals(2, downloads.getRequestCount());
        assertEquals(video, shadowOf(downloads.getRequest(0)).getUri().toString());
        // The photo is titled "<username>_instagram_<digits>_p1.png", with a .png name even though
        // the source is .jpg.
        assertTrue(shadowOf(downloads.getRequest(1)).getTitle().toString().matches("someone_instagram_\\d+_p1\\.png"));
    }

    private DownloadMainFragmentNewUi openStoriesScreen() {
        main.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The card1 click shows the paste screen as the first fragment in the manager.
        return (DownloadMainFragmentNewUi) main.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Exact 1080 × 1920 specs give the list a fixed size, so it creates child views for the rows
     * that fit.
     */
    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
