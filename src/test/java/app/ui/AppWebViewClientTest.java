/*
 * Chooses index 12 of the TikTok method dialog and builds the web screen it starts. Once the page
 * reports it has finished, the screen must load a script that calls HTMLOUT.showHTML. The test
 * then calls showHTML itself with a video URL and expects the screen's button to queue that URL.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.supercoders.superdownloadervideo.extraFeatures.TikTokWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.downloader.TikTokRun;

/** TikTok's pages in TikTokWebview (mode 0): the page's video, reported through HTMLOUT, saved by its button. */
@RunWith(RobolectricTestRunner.class)
public class AppWebViewClientTest {
    @Test
    public void pagesVideoIsSavedByTheDownloadButton() {
        String link = "https://www.tiktok.com/@someone/video/7100000000000000001";
        TikTokRun tiktok = new TikTokRun(link).method(12);
        TikTokWebview screen = tiktok.opened(TikTokWebview.class);
        WebView web = screen.binding.webView;
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
        // 500 ms of looper time pass after the page finishes, so anything the client posts with a
        // delay runs before the check.
        TikTokRun.pageLoaded(web, link, 500);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML("));
        String video = "https://v16m.tiktokcdn.com/media/ab/video.mp4";
        screen.showHTML(link, video);
        screen.binding.webButton.performClick();
        // The timestamp digits in the title are replaced by a literal pattern, which makes this an
        // exact string comparison.
        assertEquals("TikTokWeb_\\d+.mp4 " + video, tiktok.run.saved().replaceAll("_\\d+", "_\\\\d+"));
    }
}
