/*
 * Robolectric tests of video-link extraction from general pages served by the local RemoteSites
 * server, which is started once for the class. Each test drives a SiteRun through paste, dialog,
 * choose and saved, and uses waitFor to poll until background work lands. The saved string is the
 * file name, a space, then the media URL, and it is matched by regex. The first test hands a
 * player script's sources to the WebView's JavaScript interface. The countdown tests drive a
 * WebPageExtractor's WebView directly and check that it lets go of the WebView when it is done.
 */
package app.download;

import static android.os.Looper.getMainLooper;
import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.downloader.ResultsAdapter;
import app.downloader.SiteRun;
import app.downloader.VideoInfoTask;
import app.media.compat.VideoUrlHandler;
import extractor.WebPageExtractor;
import remotesites.RemoteSites;
import scraper.ScraperJsInterface;

/** The link extractor of other video pages: each way a page holds its video, and the quality chosen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadWebControllerTest {
    /**
     * The tests rely on RemoteSites' fixed replies for each videos.example path used below, such
     * as sources-1, formats-1, clip-2, nomedia and the countdown pages.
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
    public void sourcesOfThePlayerScriptAreOfferedAndTheChosenOneSaved() {
        String link = "https://videos.example/watch/sources-1";
        SiteRun run = new SiteRun();
        // DownloadVideosMain.start is called instead of paste, so the test can reach
        // VideoUrlHandler's static webView before any sources are handed over.
        DownloadVideosMain.start(run.screen, link);
        waitFor(() -> VideoUrlHandler.webView != null);
        // The script runs in the WebView and hands its sources to the "xGetter" interface
        String script = shadowOf(VideoUrlHandler.webView).getLastLoadedUrl();
        // The cut starts 14 characters past "var sources = " (the length of that text) and ends
        // one past the first "];", so the closing bracket is kept. For example, "var sources =
        // [a,b];" gives "[a,b]".
        String sources = script.substring(script.indexOf("var sources = ") + 14, script.indexOf("];") + 1);
        ((ScraperJsInterface) shadowOf(VideoUrlHandler.webView).getJavascriptInterface("xGetter")).fuck(sources);
        waitFor(() -> run.dialog() != null);
        // The first choice joins the quality and the label, as in "720p,EN".
        assertEquals("720p,EN", run.dialog().getListView().getAdapter().getItem(0));
        String saved = run.choose(0).saved();
        // The media path carries hex(link), tying the saved URL to the page link the server
        // received.
        assertTrue(saved, saved.matches("Video_\\d+\\.mp4 https://videos\\.example/media/" + hex(link) + "/720\\.mp4"));
    }

    @Test
    public void formatsThePageNamesAreOfferedBestFirst() {
        String link = "https://videos.example/watch/formats-1";
        SiteRun run = new SiteRun().paste(link);
        // Best first means 720p at index 0, so choosing index 1 saves the 480 file.
        assertEquals("720p", run.dialog().getListView().getAdapter().getItem(0));
        String saved = run.choose(1).saved();
        assertTrue(saved, saved.matches("Video_\\d+\\.mp4 https://videos\\.example/media/" + hex(link) + "/480\\.mp4"));
    }

    @Test
    public void videoTagOfThePageIsOffered() {
        String link = "https://videos.example/watch/clip-2";
        String saved = new SiteRun().paste(link).choose(0).saved();
        assertTrue(saved, saved.matches("Video_\\d+\\.mp4 https://videos\\.example/media/" + hex(link) + "/video\\.mp4"));
    }

    @Test
    public void pageWithoutVideoShowsTheError() {
        SiteRun run = new SiteRun().paste("https://videos.example/watch/nomedia");
        // The error text goes into the dialog's standard message view.
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void countdownPagesFileLinkIsSaved() {
        SiteRun run = new SiteRun();
        String link = "https://videos.example/file/countdown-1";
        // The extractor reports through a ResultsAdapter wrapping a VideoInfoTask for the same
        // link.
        WebPageExtractor extractor = new WebPageExtractor(run.screen, new ResultsAdapter(new VideoInfoTask(run.screen, link, 18), null));
        extractor.load(link);
        WebView page = (WebView) extractor.webView;
        // Robolectric does not run pages, so onPageFinished is called by hand. Idling 300 ms then
        // runs the delayed step that loads the javascript: URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, link);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // The page's script runs, skips the countdown and clicks the file's link, which the WebView downloads
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("javascript: (function() {"));
        String file = "https://videos.example/media/" + hex(link) + "/video.mp4";
        // The test calls the download listener as the WebView would when the clicked link starts a
        // download.
        shadowOf(page).getDownloadListener().onDownloadStart(file, "", "", "video/mp4", 0);
        // Stripping the digits, ".mp4" and the URL must leave exactly the "Video_" prefix.
        assertEquals("Video_", run.saved().replaceAll("\\d+\\.mp4 .*", ""));
        assertTrue(run.saved().endsWith(" " + file));
        // Once the link is saved, the extractor drops its WebView.
        assertNull(extractor.webView);
    }

    @Test
    public void countdownPageThatGivesNoLinkInTimeShowsTheError() {
        SiteRun run = new SiteRun();
        // The static context is pointed at this screen, where the error dialog checked below is
        // expected.
        DownloadVideosMain.context = run.screen;
        String link = "https://videos.example/file/countdown-nomedia";
        WebPageExtractor extractor = new WebPageExtractor(run.screen, new ResultsAdapter(new VideoInfoTask(run.screen, link, 18), null));
        extractor.load(link);
        // No onPageFinished call is made, so only the TIMEOUT_MS delay ends the run. It must leave
        // finished true, the WebView released and the error dialog shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(WebPageExtractor.TIMEOUT_MS));
        assertTrue(extractor.finished);
        assertNull(extractor.webView);
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
    }
}
