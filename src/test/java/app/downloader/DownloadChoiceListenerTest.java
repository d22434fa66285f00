package app.downloader;

import static app.downloader.SiteRun.hex;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remotesites.RemoteSites;

/** The file-downloader check of the method choice (the default mode, with ResultListener mode 3). */
@RunWith(RobolectricTestRunner.class)
public class DownloadChoiceListenerTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void fileDownloaderCheckSavesTheFileItNames() {
        SiteRun run = new SiteRun();
        Dialog methods = new Dialog(run.screen);
        methods.show();
        String link = "https://videos.example/files/report";
        new DownloadChoiceListener(methods, link, run.screen, 2).onClick(null);
        assertFalse(methods.isShowing());
        String saved = run.saved();
        assertTrue(saved, saved.matches("Video_\\d+\\.mp4 https://file-downloader\\.net/media/" + hex(link) + "/video\\.mp4"));
    }
}
