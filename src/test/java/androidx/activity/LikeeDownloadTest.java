/*
 * Checks the short-link video flow end to end by pasting links through SiteRun against the sites
 * RemoteSites serves, which start once before all tests and stop after them. One test follows a
 * short link to the saved file. The other expects a page without media to give the error dialog
 * and no download request.
 */
package androidx.activity;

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

import app.downloader.SiteRun;
import remotesites.RemoteSites;

/** Likee: TargetTaskRunnable case 20. */
@RunWith(RobolectricTestRunner.class)
public class LikeeDownloadTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void shortLinkIsFollowedAndTheVideoSavedWithoutItsWatermark() {
        String saved = new SiteRun().paste("https://l.likee.video/v/abc").saved();
        // The saved entry is a file name with a varying number, a space, then the video link whose
        // path holds the short code in hex.
        assertTrue(saved, saved.matches("Likee_\\d+\\.mp4 https://likee\\.video/media/" + hex("abc") + "/video\\.mp4"));
    }

    @Test
    public void videoWithoutMediaShowsTheError() {
        SiteRun run = new SiteRun().paste("https://likee.video/@a/video/nomedia");
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, run.requests().size());
    }
}
