/*
 * Robolectric tests of Facebook story links pasted on the new UI paste screen, with replies from
 * the local RemoteSites server. paste() opens that screen through card1, types the link and
 * presses the button. Each test then waits for fbstory_adapter to fill, lays out the grid and taps
 * a cell, and reads what SiteRun.lastSaved recorded.
 */
package app.download2;

import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.downloader.SiteRun;
import remotesites.RemoteSites;

/** Facebook stories links pasted on the paste-link screen: a user's stories (kind 0) or one story (kind 1). */
@RunWith(RobolectricTestRunner.class)
public class FbStoriesResponseHandlerTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }


    private DownloadMainFragmentNewUi paste(String link) {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        main.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the card1 click, the paste screen is expected to be the first fragment in the
        // manager.
        DownloadMainFragmentNewUi screen = (DownloadMainFragmentNewUi) main.getSupportFragmentManager().getFragments().get(0);
        screen.getBinding().searchEditText.setText(link);
        screen.getBinding().button.performClick();
        return screen;
    }

    /** Taps story n of the grid and gives the title and link of what was saved. */
    private String tap(DownloadMainFragmentNewUi screen, int n) {
        RecyclerView grid = screen.getBinding().recyclerViewFirst;
        // Robolectric does not lay out views on its own. Measuring and laying out at exactly 1080
        // × 1920 makes the grid create child views, so getChildAt(n) can find cell n.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(n).performClick();
        // Each "_" followed by digits is replaced with the regex text "_\d+", so the result equals
        // the expected string. For example, "FacebookStory_1712.mp4 url" becomes
        // "FacebookStory_\d+.mp4 url".
        return SiteRun.lastSaved().replaceAll("_\\d+", "_\\\\d+");
    }

    @Test
    public void usersStoriesShowInAGridAndATappedOneIsSaved() {
        DownloadMainFragmentNewUi screen = paste("https://www.facebook.com/stories/someone/");
        // A user's stories link (kind 0) is expected to give two stories. Tapping cell 1 saves the
        // second one, "someone_2".
        waitFor(() -> screen.fbstory_adapter != null && screen.fbstory_adapter.getItemCount() == 2);
        assertEquals(View.GONE, screen.getBinding().progressBarSecond.getVisibility());
        assertEquals("FacebookStory_\\d+.mp4 https://www.facebook.com/media/" + hex("someone_2") + "/story.mp4", tap(screen, 1));
    }

    @Test
    public void oneStorysLinkShowsThatStory() {
        DownloadMainFragmentNewUi screen = paste("https://www.facebook.com/stories/someone/photo1/");
        waitFor(() -> screen.fbstory_adapter != null);
        // A single story's link (kind 1) fills the adapter with just that story, saved as a .jpg.
        assertEquals(1, screen.fbstory_adapter.getItemCount());
        assertEquals("FacebookStory_\\d+.jpg https://www.facebook.com/media/" + hex("photo1") + "/story.jpg", tap(screen, 0));
    }

    @Test
    public void replyWithoutStoriesToastsTheFailure() {
        DownloadMainFragmentNewUi screen = paste("https://www.facebook.com/stories/nomedia/");
        // The failure is reported only by a toast, so the test waits until one appears, and the
        // progress bar must be gone afterwards.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Failed to load stories", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.getBinding().progressBarSecond.getVisibility());
    }
}
