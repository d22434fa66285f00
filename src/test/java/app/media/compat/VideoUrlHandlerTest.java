/*
 * Pastes Trell, Triller and Chingari links and checks each queued download's title prefix and URI
 * host. The path of each expected URI carries the hex of the pasted link. For Trell it also checks
 * that an API error closes the progress dialog and shows the generic error as a toast.
 */
package app.media.compat;

import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.downloader.SiteRun;
import remotesites.RemoteSites;

/** Trell (mode 1), Triller (mode 2) and Chingari (mode 3). */
@RunWith(RobolectricTestRunner.class)
public class VideoUrlHandlerTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void trellTrailsVideoIsSaved() {
        String link = "https://trell.co.in/trail/clip-1";
        // saved() waits for the download to be queued and joins its title and URI with a space.
        String saved = new SiteRun().paste(link).saved();
        assertTrue(saved, saved.matches("trellvideo_\\d+\\.mp4 https://api\\.trell\\.co/media/" + hex(link) + "/video\\.mp4"));
    }

    @Test
    public void trellApiErrorClosesTheProgressAndShowsTheError() {
        SiteRun run = new SiteRun();
        // The test calls start directly instead of paste, because paste waits for a request or an
        // alert and this path ends in a toast, so paste would time out.
        DownloadVideosMain.start(run.screen, "https://trell.co.in/trail/removed-1");
        waitFor(() -> !DownloadVideosMain.progressDialog.isShowing());
        // The toast text must be the same generic error string that the other sites show in an
        // alert.
        assertEquals(run.screen.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trillerVideoIsSaved() {
        String link = "https://triller.co/@a/video/5";
        String saved = new SiteRun().paste(link).saved();
        assertTrue(saved, saved.matches("Triller_\\d+\\.mp4 https://social\\.triller\\.co/media/" + hex(link) + "/video\\.mp4"));
    }

    @Test
    public void chingariSavesItsBestRenditionFromTheMediaHost() {
        String link = "https://chingari.io/share/post?id=7";
        String saved = new SiteRun().paste(link).saved();
        // The file at the end of the path must be p720, the rendition the test expects to be
        // picked as the best one.
        assertTrue(saved, saved.matches("Chingari_\\d+\\.mp4 https://media\\.chingari\\.io/media/" + hex(link) + "/p720\\.mp4"));
    }
}
