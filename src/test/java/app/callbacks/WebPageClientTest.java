/*
 * Checks the TikTok web screens by driving them through TikTokRun: each test opens a screen for a
 * link and method number, simulates page loads and JavaScript answers on the shadow WebView, then
 * checks the saved entry, requests, result code and finishing state. One test instead calls
 * TikTokWebChromeClient.onPermissionRequest directly with a hand-built request.
 */
package app.callbacks;

import static app.downloader.SiteRun.hex;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.activities.GetLinkThroughWebview;
import com.supercoders.superdownloadervideo.activities.GetTiktokLinkThroughWebview;
import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.downloader.TikTokRun;
import remotesites.RemoteSites;

/**
 * The TikTok screens of WebPageClient: TikTokDownloadWebview (mode 1), GetTiktokLinkThroughWebview (mode 0, with
 * app/core/DispatchTask.java kind 10) and GetLinkThroughWebview (the other modes, with the link task).
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageClientTest {
    /**
     * A full video link; its numeric id reappears in hex inside the saved path of the short-link
     * test.
     */
    private static final String LINK = "https://www.tiktok.com/@someone/video/7100000000000000001";
    /**
     * The direct media link a page answers with; the tests expect it to be saved unchanged.
     */
    private static final String VIDEO = "https://v16m.tiktokcdn.com/media/ab/video.mp4";

    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void downloaderPageGetsTheLinkAndItsResultLinkIsSaved() {
        // Method 3 opens TikTokDownloadWebview, which loads its own static url rather than the
        // pasted link.
        TikTokRun tiktok = new TikTokRun(LINK).method(3);
        TikTokDownloadWebview screen = tiktok.opened(TikTokDownloadWebview.class);
        WebView web = screen.binding.webView;
        assertEquals(TikTokDownloadWebview.url, shadowOf(web).getLastLoadedUrl());
        // Reports the page as finished and advances 2000 ms, so the delayed script that reads the
        // sixth anchor is evaluated.
        TikTokRun.pageLoaded(web, TikTokDownloadWebview.url, 2000);
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("getElementsByTagName('a')[5]"));
        // No link yet: the polling goes on
        TikTokRun.answer(web, "null");
        assertEquals(0, tiktok.run.requests().size());
        TikTokRun.answer(web, "\"" + VIDEO + "\"");
        // The digits after each underscore are rewritten to the text \d+, so "Tiktok_1712.mp4"
        // becomes "Tiktok_\d+.mp4" and the varying number drops out; VIDEO has no underscore
        // followed by digits to disturb.
        assertEquals("Tiktok_\\d+.mp4 " + VIDEO, tiktok.run.saved().replaceAll("_\\d+", "_\\\\d+"));
        assertTrue(screen.isFinishing());
        // The open-TikTok button
        screen.binding.webButton.performClick();
        assertEquals("com.zhiliaoapp.musically", shadowOf(screen).getNextStartedActivity().getPackage());
    }

    @Test
    public void aPageGetsNoCameraOrMicrophone() {
        // Camera and microphone are both requested; the client must deny and grant nothing.
        String[] asked = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        ArrayList<String> answer = new ArrayList<>();
        // The request records grants as resource names and a deny as "denied", so a one-element
        // list proves exactly one deny and no grant.
        new TikTokWebChromeClient(null, 0).onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse("https://any.example/");
            }

            @Override
            public String[] getResources() {
                return asked;
            }

            @Override
            public void grant(String[] resources) {
                answer.addAll(Arrays.asList(resources));
            }

            @Override
            public void deny() {
                answer.add("denied");
            }
        });
        assertEquals(Arrays.asList("denied"), answer);
    }

    @Test
    public void shortLinkIsOpenedAndTheFullOnesVideoIsSaved() {
        // Method 1 sends the short link to GetTiktokLinkThroughWebview.
        TikTokRun tiktok = new TikTokRun("https://vm.tiktok.com/ZMabc/").method(1);
        GetTiktokLinkThroughWebview screen = tiktok.opened(GetTiktokLinkThroughWebview.class);
        WebView web = screen.binding.mainView;
        // The short link is reported as landing on the full video page; after 1000 ms the screen
        // injects the HTMLOUT script to hand back the page HTML.
        TikTokRun.pageLoaded(web, LINK + "?is_from_webapp=1", 1000);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML("));
        // The test calls the JavaScript bridge itself, as the injected script would.
        screen.showHTML(LINK + "?is_from_webapp=1", "<html>TikTok</html>");
        TikTokRun.idle(0);
        String saved = tiktok.run.saved();
        // The saved path carries the id from LINK in hex, and the screen then returns RESULT_OK.
        assertTrue(saved, saved.matches("Tiktok_user_\\d+\\.mp4 https://v16m\\.tiktokcdn\\.com/media/" + hex("7100000000000000001") + "/play-3\\.mp4"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void shortLinkLeadingOutsideTikTokEndsWithResult2() {
        TikTokRun tiktok = new TikTokRun("https://vm.tiktok.com/ZMabc/").method(1);
        GetTiktokLinkThroughWebview screen = tiktok.opened(GetTiktokLinkThroughWebview.class);
        // A short link that resolves outside the site ends the screen with result code 2 and
        // closes its progress dialog.
        TikTokRun.pageLoaded(screen.binding.mainView, "https://www.example.com/", 1000);
        assertEquals(2, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
        assertFalse(screen.progressDialog.isShowing());
    }

    @Test
    public void pagesVideoIsSaved() {
        // Method 11 goes to GetLinkThroughWebview, whose page view is binding.second.
        TikTokRun tiktok = new TikTokRun(LINK).method(11);
        GetLinkThroughWebview screen = tiktok.opened(GetLinkThroughWebview.class);
        WebView web = (WebView) screen.binding.second;
        TikTokRun.pageLoaded(web, LINK, 2000);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:window.HTMLOUT.showHTML("));
        // Here the bridge receives the video link itself as the HTML, and that link is what gets
        // saved.
        screen.showHTML(LINK, VIDEO);
        TikTokRun.idle(0);
        assertEquals("Tiktok_\\d+.mp4 " + VIDEO, tiktok.run.saved().replaceAll("_\\d+", "_\\\\d+"));
        assertTrue(screen.isFinishing());
    }
}
