package download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import app.ads2.NotificationHelper;
import app.ads2.ToastRunnable;

/**
 * Saves a link's file through Android's DownloadManager into the public Downloads folder.
 */
public final class DownloadHelper {
    private DownloadHelper() {
    }

    /**
     * Queues the download of url as name + ext (e.g. "Likee_1700000000000" + ".mp4") and toasts
     * "download started"; a link the DownloadManager refuses toasts the error instead. Callable
     * from any thread.
     */
    public static void download(Context context, String url, String name, String ext) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            // The channel of the app's notifications
            new NotificationHelper(context);
            String link = url.trim();
            // A link that a WebView's script handed back comes as a JSON string ("\"https:…\"")
            if (link.startsWith("\"")) {
                link = (String) new JSONTokener(link).nextValue();
            }
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
            request.setTitle(name + ext);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name + ext);
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            main.post(new ToastRunnable(context, 0));
        } catch (Exception e) {
            e.printStackTrace();
            main.post(new ToastRunnable(context, 1));
        }
    }
}
