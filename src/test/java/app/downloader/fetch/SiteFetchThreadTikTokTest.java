package app.downloader.fetch;

import static app.downloader.SiteRun.hex;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.downloader.SiteRun;
import app.downloader.TikTokRun;
import remotesites.RemoteSites;

/** A TikTok link through ssyoutube (the default mode), the second of its download methods. */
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
        SiteRun run = new TikTokRun(link).method(2).run;
        String saved = run.saved();
        assertTrue(saved, saved.matches("Tiktok_\\d+\\.mp4 https://ssyoutube\\.com/media/" + hex(link) + "/video\\.mp4"));
        SiteRun.waitFor(() -> !DownloadVideosMain.progressDialog.isShowing());
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
    }
}
