/*
 * Pastes Dailymotion and Mashable links through SiteRun, picks an item in the choice dialog that
 * the fetch shows, and checks the title and URI of the download that gets queued. One more test
 * checks the alert shown for a video that has no renditions.
 */
package app.downloader;

import static app.downloader.SiteRun.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remotesites.RemoteSites;

/** Dailymotion (mode 0, ResultsAdapter) and Mashable (mode 1, VideoHolder): a quality is chosen, then saved. */
@RunWith(RobolectricTestRunner.class)
public class VideoInfoTaskTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void dailymotionSavesTheChosenQuality() {
        SiteRun run = new SiteRun().paste("https://www.dailymotion.com/video/x7tgad0?playlist=x6");
        // Three qualities are listed, and item 2 must be "720p", which choose(2) then clicks.
        assertEquals(3, run.dialog().getListView().getCount());
        assertEquals("720p", run.dialog().getListView().getAdapter().getItem(2));
        String saved = run.choose(2).saved();
        // The path must hold the hex of the player metadata URL built from the bare id, so the
        // pasted link's query is dropped before the lookup.
        assertTrue(saved, saved.matches("Dailymotion_\\d+\\.mp4 https://www\\.dailymotion\\.com/media/"
                + hex("https://www.dailymotion.com/player/metadata/video/x7tgad0") + "/720\\.mp4"));
    }

    @Test
    public void dailymotionLinkWithATrailingSlashSavesItsVideo() {
        // The id is followed by a trailing slash. Only the path prefix is checked, so whatever
        // quality item 0 is, the test passes as long as the id was parsed.
        String saved = new SiteRun().paste("https://www.dailymotion.com/video/x7tgad0/?playlist=x6").choose(0).saved();
        assertTrue(saved, saved.contains("/media/" + hex("https://www.dailymotion.com/player/metadata/video/x7tgad0") + "/"));
    }

    @Test
    public void dailymotionVideoWithoutRenditionsShowsTheError() {
        // paste returns as soon as the alert shows, and its message must be the generic error
        // string.
        SiteRun run = new SiteRun().paste("https://www.dailymotion.com/video/nomedia1");
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void mashableSavesTheChosenVideo() {
        String link = "https://mashable.com/video/some-clip";
        // The expected path is the hex of the pasted link itself, unlike the Dailymotion case.
        String saved = new SiteRun().paste(link).choose(0).saved();
        assertTrue(saved, saved.matches("Mashable_\\d+\\.mp4 https://mashable\\.com/media/" + hex(link) + "/video\\.mp4"));
    }
}
