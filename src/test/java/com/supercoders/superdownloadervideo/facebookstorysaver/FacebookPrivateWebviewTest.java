/*
 * Starts the screen on the Facebook home page. The test then calls onLoadResource on the WebView's
 * client directly, with an .mp4 URL, so no page has to load. The confirm dialog's positive button
 * must enqueue exactly that URL with DownloadManager. Logout is then confirmed, which must remove
 * the site's cookie and load the home page again.
 */
package com.supercoders.superdownloadervideo.facebookstorysaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

/** The private-video browser: a video its page plays is saved on "Download"; the logout clears the session. */
@RunWith(RobolectricTestRunner.class)
public class FacebookPrivateWebviewTest {
    @Test
    public void playedVideoIsSavedAndLogoutClearsTheSession() {
        FacebookPrivateWebview screen = Robolectric.buildActivity(FacebookPrivateWebview.class).setup().get();
        WebView web = (WebView) screen.binding.webView;
        assertEquals("https://www.facebook.com/", shadowOf(web).getLastLoadedUrl());
        String video = "https://video.xx.fbcdn.net/v/t42/private.mp4?oh=1";
        // onLoadResource is the callback a page makes for each resource it loads, here a video URL
        // with a query string.
        shadowOf(web).getWebViewClient().onLoadResource(web, video);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the download request be enqueued before the download shadow counts requests.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        // The single request must carry the loaded URL unchanged, query string included.
        assertEquals(video, String.valueOf(shadowOf(downloads.getRequest(0)).getUri()));

        // A c_user cookie is set first so that logout's removal of it can be seen.
        CookieManager.getInstance().setCookie("https://www.facebook.com/", "c_user=42");
        screen.binding.btnLogoutFb.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CookieManager.getInstance().getCookie("https://www.facebook.com/"));
        // After logout the WebView is back on the home page URL.
        assertEquals("https://www.facebook.com/", shadowOf(web).getLastLoadedUrl());
    }
}
