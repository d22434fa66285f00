package com.supercoders.superdownloadervideo.activities.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;


import remotesites.RemoteSites;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewUiTest {
    @BeforeClass
    public static void startSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void pasteAndDownloadCardFetchesTheCopiedLinkAndSavesItsVideo() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/watch/?v=42"));
        main.findViewById(R.id.copylinkanddownloadcard).performClick();
        // Method 1 of the link's method dialog: x2download
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.fbMethods)).getChildAt(1).performClick();

        Dialog fetching = com.supercoders.superdownloadervideo.webservices.DownloadVideosMain.progressDialog;
        assertTrue(fetching.isShowing());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> downloads.getRequestCount() == 1 && !fetching.isShowing());
        assertTrue(shadowOf(lastRequest(downloads)).getTitle().toString().matches("Facebook_\\d+\\.mp4"));
    }

    @Test
    public void pasteLinkScreenSavesTheTypedLinkIntoDownloads() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        main.findViewById(R.id.card1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) main.findViewById(R.id.searchEditText)).setText("https://www.tiktok.com/@someone/video/7100000000000000001");
        main.findViewById(R.id.button).performClick();
        // Method 2 of the link's method dialog: ssyoutube
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tiktokMethods)).getChildAt(2).performClick();

        ShadowDownloadManager downloads = shadowOf((DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE));
        waitFor(() -> downloads.getRequestCount() == 1 && ShadowToast.getLatestToast() != null);
        ShadowDownloadManager.ShadowRequest saved = shadowOf(lastRequest(downloads));
        assertTrue(saved.getDestination().getPath().matches(".*/Download/Tiktok_\\d+\\.mp4"));
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, saved.getNotificationVisibility());
        assertEquals(main.getString(R.string.don_start), ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main.getSystemService(android.app.NotificationManager.class)).getNotificationChannels().isEmpty());
    }

    private static DownloadManager.Request lastRequest(ShadowDownloadManager downloads) {
        DownloadManager.Request request = null;
        for (long id = 0; id <= downloads.getRequestCount() + 1; id++) {
            if (downloads.getRequest(id) != null) request = downloads.getRequest(id);
        }
        return request;
    }
}
