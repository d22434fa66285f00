/*
 * Each test pastes a Facebook link on a fresh SiteRun screen and picks one method from the
 * fbMethods dialog. It then checks the saved title and URL, the list of renditions, or the error
 * message. Methods 1 to 4 fetch from a site, 7 and 8 ask download-link APIs, 9 uses the
 * file-downloader check, and 5 and 6 open WebView screens whose page the tests play through
 * TikTokRun. Expected URLs embed hex of the pasted link, so any change to the link that is sent
 * shows up in them.
 */
package com.supercoders.superdownloadervideo.webservices;

import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_2;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.downloader.SiteRun;
import app.downloader.TikTokRun;
import remotesites.RemoteSites;

/** A pasted Facebook link and each method of its dialog: the sites' replies, the download-link APIs, the WebView screens. */
@RunWith(RobolectricTestRunner.class)
public class FacebookDownloadTest {
    private static final String LINK = "https://www.facebook.com/watch/?v=42";
    private static final String VIDEO = "https://video.xx.fbcdn.net/v/t42/video.mp4";

    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    /** Pastes the link on a new screen and chooses "Method n" of the method dialog. */
    private static SiteRun choose(String link, int n) {
        SiteRun run = new SiteRun();
        DownloadVideosMain.start(run.screen, link);
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.fbMethods)).getChildAt(n).performClick();
        TikTokRun.idle(0);
        return run;
    }

    private static void assertError(SiteRun run) {
        waitFor(() -> run.dialog() != null);
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        // A failing method must leave the run with no download request.
        assertEquals(0, run.requests().size());
    }

    @Test
    public void eachFetchingMethodSavesTheVideoItsSiteGives() {
        String[] videos = {"https://x2download.com/media/" + hex(LINK) + "/hd.mp4",
                "https://dowmate.com/media/" + hex(LINK) + "/video.mp4",
                "https://ssyoutube.com/media/" + hex(LINK) + "/video.mp4",
                // The page's og:video
                "https://www.facebook.com/media/" + hex(LINK) + "/video.mp4"};
        for (int i = 0; i < videos.length; i++) {
            SiteRun run = choose(LINK, i + 1);
            // count is an effectively final copy, because the lambda cannot capture the changing
            // i; the wait expects one more request for each method tried, i + 1 in all.
            int count = i + 1;
            waitFor(() -> run.requests().size() == count);
            // replaceAll turns each underscore-plus-digits in the saved text into the literal
            // _\d+, so Facebook_123.mp4 becomes Facebook_\d+.mp4 and can be compared as text with
            // the expected string.
            assertEquals("Facebook_\\d+.mp4 " + videos[i], run.saved().replaceAll("_\\d+", "_\\\\d+"));
        }
    }

    @Test
    public void siteReplyWithoutTheVideoShowsTheError() {
        assertError(choose("https://www.facebook.com/watch/?v=nomedia", 1));
    }

    @Test
    public void downloadLinkApisOfferTheirRenditionsAndThePickedOneIsSaved() {
        SiteRun run = choose(LINK, 7);
        waitFor(() -> run.dialog() != null);
        // The first API's list offers 720p first, and choose(0) picks it and saves that API's
        // media link.
        assertEquals("720p", run.dialog().getListView().getAdapter().getItem(0));
        assertEquals("Facebook_\\d+.mp4 https://api.vendor.example/media/" + hex(LINK) + "/video.mp4",
                run.choose(0).saved().replaceAll("_\\d+", "_\\\\d+"));
    }

    @Test
    public void noRenditionFromEitherApiShowsTheError() {
        // The first API gives none, so the second is asked, which gives none either
        assertError(choose("https://www.facebook.com/watch/?v=nomedia", 7));
    }

    @Test
    public void infoApiGivesTheVideoThatIsSaved() {
        SiteRun run = choose(LINK, 8);
        assertEquals("Facebook_\\d+.mp4 https://api.vendor.example/media/" + hex(LINK) + "/video.mp4",
                run.saved().replaceAll("_\\d+", "_\\\\d+"));
    }

    @Test
    public void fileDownloaderCheckSavesTheFileItNames() {
        assertEquals("Video_\\d+.mp4 https://file-downloader.net/media/" + hex(LINK) + "/video.mp4",
                choose(LINK, 9).saved().replaceAll("_\\d+", "_\\\\d+"));
    }

    @Test
    public void fileDownloaderCheckGetsTheWholeLinkWithItsQuery() {
        // The &ref=share query must reach the site whole, so its hex in the expected URL differs
        // from the hex of LINK alone.
        String link = LINK + "&ref=share";
        assertEquals("Video_\\d+.mp4 https://file-downloader.net/media/" + hex(link) + "/video.mp4",
                choose(link, 9).saved().replaceAll("_\\d+", "_\\\\d+"));
    }

    @Test
    public void downloaderSiteScreenSavesTheLinkOfItsResultPage() {
        SiteRun run = choose(LINK, 5);
        Activity screen = open(run, FacebookDownloadCloudBypassWebview_method_1.class);
        WebView web = screen.findViewById(R.id.webView);
        // The screen loads the service page rather than the pasted link, which it receives as the
        // myvidurl extra.
        assertEquals("http://service.example/", shadowOf(web).getLastLoadedUrl());
        TikTokRun.pageLoaded(web, "http://service.example/", 2000);
        // No link on the page yet: the polling goes on
        TikTokRun.answer(web, "null");
        assertEquals(0, run.requests().size());
        TikTokRun.answer(web, "\"" + VIDEO + "\"");
        assertEquals("Facebook_\\d+.mp4 " + VIDEO, run.saved().replaceAll("_\\d+", "_\\\\d+"));
        // Once the link is saved, the screen finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void getfvidScreenSavesTheLinkOfItsResultPage() {
        SiteRun run = choose(LINK, 6);
        Activity screen = open(run, FacebookDownloadCloudBypassWebview_method_2.class);
        WebView web = screen.findViewById(R.id.webView);
        TikTokRun.pageLoaded(web, "https://www.getfvid.com/downloader", 2000);
        // The script sent to this page must include the text [21].
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("[21]"));
        TikTokRun.answer(web, "\"" + VIDEO + "\"");
        assertEquals("Facebook_\\d+.mp4 " + VIDEO, run.saved().replaceAll("_\\d+", "_\\\\d+"));
        assertTrue(screen.isFinishing());
    }

    private static <T extends Activity> T open(SiteRun run, Class<T> type) {
        // Both WebView screens are checked to have been started with the unchanged LINK as
        // myvidurl; once built with that intent, they load their page during setup.
        android.content.Intent next = shadowOf(run.screen).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        assertEquals(LINK, next.getStringExtra("myvidurl"));
        return org.robolectric.Robolectric.buildActivity(type, next).setup().get();
    }
}
