package app.downloader;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The other sites' tests: a link pasted on a screen, the requests the app queues, the dialogs it shows. */
public final class SiteRun {
    public final AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Pastes the link, as the main screen's "Paste link & download" does, and waits for the fetch to end. */
    public SiteRun paste(String link) {
        DownloadVideosMain.start(screen, link);
        waitFor(() -> requests().size() > 0 || dialog() != null);
        return this;
    }

    /** The downloads queued, in order. */
    public List<DownloadManager.Request> requests() {
        return queued();
    }

    /** The title (file name) and link of the last download queued. */
    public String saved() {
        return lastSaved();
    }

    /** The downloads the app queued, in order, whichever of its contexts queued them. */
    public static List<DownloadManager.Request> queued() {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        List<DownloadManager.Request> requests = new ArrayList<>();
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            if (downloads.getRequest(id) != null) requests.add(downloads.getRequest(id));
        }
        return requests;
    }

    /** The titles (file names) of the downloads queued, in order. */
    public static List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (DownloadManager.Request request : queued()) titles.add(shadowOf(request).getTitle().toString());
        return titles;
    }

    /** The title and link of the last download queued, once there is one. */
    public static String lastSaved() {
        waitFor(() -> queued().size() > 0);
        List<DownloadManager.Request> requests = queued();
        ShadowDownloadManager.ShadowRequest request = shadowOf(requests.get(requests.size() - 1));
        return request.getTitle() + " " + request.getUri();
    }

    /** The alert or choice that the fetch ended in, if it is showing. */
    public AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Chooses the item of the choice dialog on top. */
    public SiteRun choose(int item) {
        ListView list = dialog().getListView();
        list.performItemClick(list.getChildAt(item), item, item);
        shadowOf(Looper.getMainLooper()).idle();
        return this;
    }

    public static String hex(String text) {
        StringBuilder hex = new StringBuilder();
        for (byte b : text.getBytes()) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** Runs the main looper until the fetch's work shows, for at most 20 s. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
