/*
 * Walks the seven web-based TikTok methods at dialog indexes 4 to 10, pairing each with its
 * expected screen class and the first URL it loads. For each screen the test fakes the page
 * finishing and the script's answer. It then expects the video to be queued under a Tiktok title
 * and the screen to be finishing. Every screen except the first must also open an outside app
 * package from its button. A second test hands a download straight to the method 6 screen's
 * download listener.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_2;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_5;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.downloader.TikTokRun;

/** The TikTok "cloud bypass" screens (methods 4 to 10 of the dialog): their site, its form, the polled link saved. */
@RunWith(RobolectricTestRunner.class)
public class LinkScraperTest {
    /**
     * The same TikTok link is pasted for every screen.
     */
    private static final String LINK = "https://www.tiktok.com/@someone/video/7100000000000000001";
    /**
     * The URL that the faked page answers with, and that each saved title must be followed by.
     */
    private static final String VIDEO = "https://v16m.tiktokcdn.com/media/ab/video.mp4";

    @Test
    public void eachScreenSendsTheLinkAndSavesThePolledVideo() {
        // The rows follow the dialog's order, so row i is the method at index 4 + i, and column 1
        // is the URL the screen must load first.
        Object[][] screens = {
                {TikTokDownloadCloudBypassWebview.class, "http://service.example/"},
                {TikTokDownloadCloudBypassWebview_method_2.class, "http://service.example/"},
                {TikTokDownloadCloudBypassWebview_method_3.class, "https://musicaldown.com/"},
                {TikTokDownloadCloudBypassWebview_method_4.class, "http://service.example/"},
                {TikTokDownloadCloudBypassWebview_method_5.class, "https://tiktokdownload.online/"},
                {TikTokDownloadCloudBypassWebview_method_6.class, "https://getvidtik.com/"},
                {TikTokDownloadCloudBypassWebview_method_7.class, "http://service.example/"}};
        for (int i = 0; i < screens.length; i++) {
            // Each pass builds a fresh SiteRun, screen and method dialog.
            TikTokRun tiktok = new TikTokRun(LINK).method(4 + i);
            Activity screen = tiktok.opened((Class<? extends Activity>) screens[i][0]);
            WebView web = screen.findViewById(R.id.webView);
            assertEquals(screens[i][1], shadowOf(web).getLastLoadedUrl());
            // 2000 ms of looper time pass after the page finishes, so any step the screen posts
            // with a delay runs before the answer arrives.
            TikTokRun.pageLoaded(web, (String) screens[i][1], 2000);
            // Method 3's page answers with all its links
            TikTokRun.answer(web, i == 2 ? "\"https://musicaldown.com/@_@" + VIDEO + "\"" : "\"" + VIDEO + "\"");
            // The failure message is the screen's class, so a failing row names its screen. Digits
            // are masked to allow an exact comparison.
            assertEquals(screens[i][0].toString(), "Tiktok_\\d+.mp4 " + VIDEO, tiktok.run.saved().replaceAll("_\\d+", "_\\\\d+"));
            // After the download is queued, each screen must be finishing.
            assertTrue(screen.isFinishing());
            // Row 0 is skipped here; only rows 1 to 6 have their button checked.
            if (i > 0) {
                screen.findViewById(R.id.webButton).performClick();
                // The button must start an activity in the specific outside package that the test
                // expects.
                assertEquals("com.zhiliaoapp.musically", shadowOf(screen).getNextStartedActivity().getPackage());
            }
        }
    }

    @Test
    public void method6SavesWhatItsPageDownloads() {
        // Index 9 is row 5 of the table, the method 6 screen.
        TikTokRun tiktok = new TikTokRun(LINK).method(9);
        WebView web = tiktok.opened(TikTokDownloadCloudBypassWebview_method_6.class).findViewById(R.id.webView);
        // The WebView's download listener is called directly, as if the page had started a
        // download, with an empty user agent and content disposition.
        shadowOf(web).getDownloadListener().onDownloadStart(VIDEO, "", "", "video/mp4", 1);
        // This screen's title carries a "video" part before the digits, unlike the polled path.
        assertEquals("Tiktok_video_\\d+.mp4 " + VIDEO, tiktok.run.saved().replaceAll("_\\d+", "_\\\\d+"));
    }
}
