/*
 * Robolectric tests of VideoResponseHandler's site modes, with pages from RemoteSites pasted
 * through SiteRun. The saved string is the file name, a space, then the media URL, checked by
 * regex. A reply without media must show the R.string.somthing dialog and queue nothing. One test
 * calls onError from a worker thread with a TabListener. It checks that the shared
 * DownloadVideosMain.progressDialog is closed, the error toast is shown and the thread ends.
 */
package app.download2;

import static app.downloader.SiteRun.hex;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.TextView;

import com.androidnetworking.error.ANError;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import app.downloader.SiteRun;
import app.work.TabListener;
import remotesites.RemoteSites;

/** Josh (mode 3), Snack Video (mode 4) and Twitter (the default mode, with app.work.TabListener). */
@RunWith(RobolectricTestRunner.class)
public class VideoResponseHandlerTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void joshVideoIsSavedWithoutItsWatermarkSuffix() {
        String link = "https://share.myjosh.in/post/abc";
        String saved = new SiteRun().paste(link).saved();
        // The media path carries hex(link), so it matches only the pasted post.
        assertTrue(saved, saved.matches("joshvideo_\\d+\\.mp4 https://share\\.myjosh\\.in/media/" + hex(link) + "/video\\.mp4"));
    }

    @Test
    public void snackVideoReplyWithoutMediaShowsTheError() {
        SiteRun run = new SiteRun().paste("https://www.snackvideo.com/@a/video/nomedia");
        waitFor(() -> run.dialog() != null);
        assertEquals(run.screen.getString(R.string.somthing),
                ((TextView) run.dialog().findViewById(android.R.id.message)).getText().toString());
        // No download request is queued when the reply has no media.
        assertEquals(0, run.requests().size());
    }

    @Test
    public void tweetsMediaLinkIsSaved() {
        String saved = new SiteRun().paste("https://twitter.com/someone/status/123?s=20").saved();
        // Only the status id, "123", reaches the media path; the "?s=20" query plays no part in
        // it.
        assertTrue(saved, saved.matches("TwitterVideo[^.]*\\.mp4 https://api\\.twitter\\.com/media/" + hex("123") + "/video\\.mp4"));
    }

    @Test
    public void failedTweetRequestClosesTheDialogSaysSoAndEndsItsThread() throws Exception {
        SiteRun run = new SiteRun();
        // The handler closes this static dialog, so it is created and shown first.
        DownloadVideosMain.progressDialog = new ProgressDialog(run.screen);
        DownloadVideosMain.progressDialog.show();
        // onError runs on its own thread, with mode 5 passed as given, the way a failed request
        // reports off the main thread.
        Thread fetch = new Thread(() -> new VideoResponseHandler(new TabListener(run.screen, null), 5).onError(new ANError(new IOException("timeout"))));
        fetch.start();
        // The join waits up to 5 s. A thread still alive after that means the error path blocked
        // instead of ending.
        fetch.join(5000);
        assertFalse("the fetch thread still runs", fetch.isAlive());
        // Idling runs the dismiss and toast that the handler posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DownloadVideosMain.progressDialog.isShowing());
        assertEquals(run.screen.getString(R.string.somthing), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tweetsPhotoIsSavedAsAnImage() {
        String saved = new SiteRun().paste("https://twitter.com/someone/status/photo1").saved();
        // A tweet with a photo is saved under a TwitterImage name with .jpg.
        assertTrue(saved, saved.matches("TwitterImage[^.]*\\.jpg https://api\\.twitter\\.com/media/" + hex("photo1") + "/photo\\.jpg"));
    }
}
