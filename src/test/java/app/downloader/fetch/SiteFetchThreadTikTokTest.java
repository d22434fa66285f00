/*
 * Runs a short TikTok link through index 2 of the method dialog. It then checks what is queued and
 * how: the file name and converted URI, the progress dialog closing, the request's destination and
 * notification visibility, the start toast, and that a notification channel was created.
 */
package app.downloader.fetch;

import static app.downloader.SiteRun.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import app.downloader.SiteRun;
import app.downloader.TikTokRun;
import remotesites.RemoteSites;

/** A TikTok link through ssyoutube (the default mode), the second of its download methods, and how the video is saved. */
@RunWith(RobolectricTestRunner.class)
public class SiteFetchThreadTikTokTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void ssyoutubeConvertsTheLinkAndItsVideoIsSaved() {
        String link = "https://vm.tiktok.com/ZMabc123/";
        // method(2) clicks the third child of the dialog's method list and then idles the main
        // looper.
        SiteRun run = new TikTokRun(link).method(2).run;
        String saved = run.saved();
        // The path holds the hex of the short link exactly as pasted, with its trailing slash.
        assertTrue(saved, saved.matches("Tiktok_\\d+\\.mp4 https://ssyoutube\\.com/media/" + hex(link) + "/video\\.mp4"));
        // saved() returns as soon as a request is queued. The progress dialog is waited on
        // separately, and waitFor fails the test if it is still showing after 20 s.
        SiteRun.waitFor(() -> !DownloadVideosMain.progressDialog.isShowing());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
        // The download helper: into the public Downloads folder, with a notification when done
        ShadowDownloadManager.ShadowRequest request = shadowOf(run.requests().get(0));
        // Only the tail of the path is checked: a folder named Download, then the same
        // Tiktok-and-digits file name as the title.
        assertTrue(request.getDestination().getPath().matches(".*/Download/Tiktok_\\d+\\.mp4"));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.getNotificationVisibility());
        assertEquals(run.screen.getString(R.string.don_start), ShadowToast.getTextOfLatestToast());
        // At least one channel must exist on the screen's NotificationManager by the time the
        // download starts.
        assertFalse(shadowOf(run.screen.getSystemService(NotificationManager.class)).getNotificationChannels().isEmpty());
    }
}
