/*
 * Robolectric tests of Instagram post and reel links pasted on the new main screen, with replies
 * from the local RemoteSites server. paste() puts the link on the clipboard and clicks the
 * copy-and-download card. Results are read from SiteRun's titles() and queued() download requests.
 * The tests cover the public reply; a private post that goes through InstagramLoginActivity under
 * request code 200 and is then fetched again with the stored cookie; a refused login; the fallback
 * that fills a downloader page in the hidden WebView; and InstagramDownloadThread in MODE_WEB_API.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static app.downloader.SiteRun.queued;
import static app.downloader.SiteRun.titles;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.supercoders.superdownloadervideo.activities.InstagramLoginActivity;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.ads2.InstagramPrefsReader;
import remotesites.RemoteSites;

/** An Instagram post or reel pasted on the new main screen: the public reply, a private post, the web methods. */
@RunWith(RobolectricTestRunner.class)
public class InstagramPostTest {
    private MainActivityNewUi main;

    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Before
    public void openMainScreen() {
        // Each test gets a fresh main screen, while the RemoteSites server is shared by the whole
        // class.
        main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // The notification permission asked for at the start
        shadowOf(main).clearNextStartedActivities();
    }

    @Test
    public void publicReplySavesEveryMediaOfTheCarouselAndTheSinglePhoto() {
        paste("https://www.instagram.com/p/carousel1/");
        // titles() keeps growing within the test, so the second paste is awaited at three titles
        // in total.
        waitFor(() -> titles().size() == 2);
        paste("https://www.instagram.com/reel/photo1/");
        waitFor(() -> titles().size() == 3);
        // The carousel saves its photo and its video, then the reel saves a single photo, in that
        // order.
        assertEquals(List.of("user_carousel1_photo.png", "user_carousel1_video.mp4", "user_photo1_photo.png"), titles());
    }

    @Test
    public void privatePostAsksForTheLoginAndIsThenSavedThroughTheLoggedInReply() {
        paste("https://www.instagram.com/p/private1/");
        // The "generating link" progress dialog gives way to the notice
        waitFor(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog) && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Once the progress dialog is replaced, the latest alert is the login notice, whose
        // positive button reads R.string.logininsta.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.logininsta), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button starts the login screen for a result with request code 200.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(200, login.requestCode);

        // The login screen is built from the very intent main started, then filled in and
        // submitted.
        InstagramLoginActivity loginScreen = Robolectric.buildActivity(InstagramLoginActivity.class, login.intent).setup().get();
        ((EditText) loginScreen.findViewById(R.id.loginUsername)).setText("someone");
        ((EditText) loginScreen.findViewById(R.id.loginPassword)).setText("secret");
        loginScreen.findViewById(R.id.loginButton).performClick();
        waitFor(loginScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(loginScreen).getResultCode());
        // A successful login stores a cookie containing "sessionid=".
        assertTrue(new InstagramPrefsReader(main).cookie().contains("sessionid="));

        // Robolectric does not pass results between separately built activities, so the login
        // result is delivered to main by hand. main then fetches the post again through the
        // logged-in reply.
        shadowOf(main).receiveResult(login.intent, Activity.RESULT_OK, null);
        waitFor(() -> titles().size() == 1);
        assertEquals(List.of("user_private1video.mp4"), titles());
    }

    @Test
    public void aRefusedLoginSaysSoAndStoresNoSession() {
        // Only a username is typed, and the server refuses the login.
        InstagramLoginActivity loginScreen = Robolectric.buildActivity(InstagramLoginActivity.class).setup().get();
        ((EditText) loginScreen.findViewById(R.id.loginUsername)).setText("someone");
        loginScreen.findViewById(R.id.loginButton).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(main.getString(R.string.insta_login_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(loginScreen.isFinishing());
        // The login screen stays open and no session is stored, so cookie() reads empty.
        assertEquals("", new InstagramPrefsReader(main).cookie());
    }

    @Test
    public void unreadableReplyGoesToTheDownloaderPageInTheHiddenWebView() {
        paste("https://www.instagram.com/p/nomedia1/");
        WebView page = main.binding.webViewInsta;
        // An unreadable reply makes the screen load the downloader page into main's hidden
        // WebView.
        waitFor(() -> "https://igdownloader.com/".equals(shadowOf(page).getLastLoadedUrl()));
        // The page loads: the link goes into its form; the form answers, and the page's links are read 3 s later
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The first evaluated script carries the pasted link into the page's form. Its callback is
        // answered with "null", and 3000 ms of looper time then runs the delayed read of the
        // page's links.
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains("https://www.instagram.com/p/nomedia1/"));
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("null");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        String photo = "https://scontent.cdninstagram.com/v/t51/a_n.jpg";
        String video = "https://scontent.cdninstagram.com/v/t50/b_n.mp4";
        shadowOf(page).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"" + photo + "@_@https://igdownloader.com/en@_@" + video + "@_@" + photo + "\"");
        // From the four entries, only two downloads are queued, video before photo: the
        // downloader's own page link and the second copy of the photo are not saved.
        assertEquals(2, titles().size());
        assertEquals(video, shadowOf(queued().get(0)).getUri().toString());
        assertEquals(photo, shadowOf(queued().get(1)).getUri().toString());
    }

    @Test
    public void webApiSavesTheLinksOfItsReply() {
        // The thread is started directly in MODE_WEB_API, with main passed for both of its screen
        // arguments, and bypasses the paste card.
        new InstagramDownloadThread("https://www.instagram.com/p/carousel2/", main, main, InstagramDownloadThread.MODE_WEB_API).start();
        waitFor(() -> titles().size() == 2);
        // The web API reply's two links are saved under the Instagram_ prefix with their own
        // names.
        assertEquals(List.of("Instagram_photo-1.jpg", "Instagram_video-2.mp4"), titles());
    }

    private void paste(String link) {
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", link));
        main.findViewById(R.id.copylinkanddownloadcard).performClick();
    }
}
