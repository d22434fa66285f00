/*
 * Checks the TikTok API response handler in three ways against the fake sites, which start once
 * for the whole class. The first test pastes a link and chooses a method in the dialog. The second
 * builds VideoResponseHandler objects by hand and calls onError and onResponse directly. The third
 * uses a link whose reply has no video. Each result is read through SiteRun, either from the title
 * and URI of the queued downloads or from the alert's message text.
 */
package app.download2;

import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.facebook.ads.internal.dynamicloading.DownloadTarget;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import app.downloader.SiteRun;
import app.downloader.TikTokRun;
import remotesites.RemoteSites;

/** TikTok's API reply (mode 2), its youtube4kdownloader fallback and the tiktokdownload.online scrape (mode 1). */
@RunWith(RobolectricTestRunner.class)
public class VideoResponseHandlerTikTokTest {
    /**
     * The id appears in the pasted link and, hex-encoded, in the expected media path, so the
     * assertion ties the saved file to this id.
     */
    private static final String ID = "7100000000000000001";

    /**
     * All tests in the class share one set of fake sites, started here and stopped after the last
     * test.
     */
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void apiReplyIsSavedUnderItsAuthor() {
        // This clicks index 1 of the method dialog's list; saved() then waits, for at most 20 s,
        // for a download to be queued.
        SiteRun run = new TikTokRun("https://www.tiktok.com/@someone/video/" + ID + "?lang=en").method(1).run;
        String saved = run.saved();
        // The title must be the author prefix plus digits, and the path must hold the hex of the
        // id alone, not of the whole link as in the fallback test.
        assertTrue(saved, saved.matches("Tiktok_user_\\d+\\.mp4 https://v16m\\.tiktokcdn\\.com/media/" + hex(ID) + "/play-3\\.mp4"));
    }

    @Test
    public void apiFailureFallsBackToYoutube4kThenToTheScrape() throws Exception {
        SiteRun run = new SiteRun();
        // This test skips DownloadVideosMain.start and drives the handler directly, so the static
        // context is filled in here before any handler runs.
        DownloadVideosMain.appContext = run.screen.getApplicationContext();
        String link = "https://www.tiktok.com/@someone/video/" + ID;
        DownloadTarget target = new DownloadTarget(link, run.screen);
        // A network failure passed to onError has to end in a queued download, and here that is
        // the only one.
        new VideoResponseHandler(target, 2).onError(new ANError(new IOException("no route")));
        String saved = run.saved();
        assertTrue(saved, saved.matches("Tiktok_\\d+\\.mp4 https://v16m\\.tiktokcdn\\.com/media/" + hex(link) + "/video\\.mp4"));
        // A youtube4kdownloader reply without the video: the download page's form, whose CDN link is saved
        new VideoResponseHandler(new VideoResponseHandler(target, 2), 1).onResponse(new JSONObject("{\"status\":\"error\"}"));
        // The request at index 1 comes from this reply; index 0 is the one the onError call
        // queued.
        waitFor(() -> run.requests().size() == 2);
        saved = String.valueOf(shadowOf(run.requests().get(1)).getUri());
        // Unlike saved(), which joins the title and URI, this reads the URI alone, which must end
        // in a signature query parameter.
        assertTrue(saved, saved.matches("https://v16m\\.tiktokcdn\\.com/media/" + hex(link) + "/video\\.mp4\\?signature=\\w+"));
    }

    @Test
    public void apiReplyWithoutTheVideoShowsTheError() {
        // The test expects the reply for this id to carry no video, so it ends in an alert instead
        // of a download.
        SiteRun run = new TikTokRun("https://www.tiktok.com/@someone/video/nomedia").method(1).run;
        waitFor(() -> run.dialog() != null);
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        // No download may be queued when the reply has no video.
        assertEquals(0, run.requests().size());
    }
}
