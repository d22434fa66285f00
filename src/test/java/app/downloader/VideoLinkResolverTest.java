/*
 * Covers Douyin inputs: a short share link that resolves to a video id, a share video link with a
 * query, and two inputs that have no video. One TikTok method run through the service behind the
 * short link is also covered. A successful run is checked by the title and URI of the last
 * download queued. A failure is checked by the alert's text and an empty download queue.
 */
package app.downloader;

import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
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

/** Douyin through iesdouyin (modes other than 0, ResultListener mode 2) and the service behind the short link (mode 0). */
@RunWith(RobolectricTestRunner.class)
public class VideoLinkResolverTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void douyinShareLinkIsResolvedAndItsVideoSaved() {
        // paste returns once a request or a dialog appears, and saved() waits for a download to be
        // queued.
        String saved = new SiteRun().paste("https://v.douyin.com/iRNBho6u/").saved();
        // The video of the id that the share link redirects to
        assertTrue(saved, saved.matches("Douyin_\\d+\\.mp4 https://v16m\\.tiktokcdn\\.com/media/" + hex("iRNBho6u") + "/play-1\\.mp4"));
    }

    @Test
    public void douyinReplyWithoutTheVideoShowsTheError() {
        SiteRun run = new SiteRun().paste("https://www.iesdouyin.com/share/video/nomedia/");
        // paste can also return because a request was queued, so the test waits for the dialog
        // itself before reading it.
        waitFor(() -> run.dialog() != null);
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        // An error must queue no download at all.
        assertEquals(0, run.requests().size());
    }

    @Test
    public void douyinVideoLinkWithAQueryIsLookedUpByItsId() {
        // The path holds the hex of "712" alone, so the trailing slash and the region query are
        // both stripped before the lookup.
        String saved = new SiteRun().paste("https://www.iesdouyin.com/share/video/712/?region=CN").saved();
        assertTrue(saved, saved.matches("Douyin_\\d+\\.mp4 https://v16m\\.tiktokcdn\\.com/media/" + hex("712") + "/play-1\\.mp4"));
    }

    @Test
    public void douyinShareLinkWithoutAVideoShowsTheError() {
        // Unlike the other error test, this relies on paste alone to return with the alert already
        // showing.
        SiteRun run = new SiteRun().paste("https://v.douyin.com/nomedia1/");
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, run.requests().size());
    }

    @Test
    public void serviceBehindTheShortLinkGetsThePostedLink() {
        // The expected media path is built from this exact link.
        String link = "https://www.tiktok.com/@a/video/9";
        // Method 13 of the TikTok link's dialog: the "auto bypass" thread (DownloadChoiceListener mode 0)
        String saved = new TikTokRun(link).method(13).run.saved();
        // The URI's host is the service's, and its path holds the hex of the full TikTok link that
        // the service received.
        assertTrue(saved, saved.matches("Tiktok_\\d+\\.mp4 https://api\\.vendor\\.example/media/" + hex(link) + "/video\\.mp4"));
    }
}
