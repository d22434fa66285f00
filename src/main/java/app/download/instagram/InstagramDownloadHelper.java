package app.download.instagram;

import android.net.Uri;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import app.core.DispatchTask;
import app.download2.InstagramDownloadThread;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import util.BucketSelector;

/**
 * The addresses and requests of the old main screen's Instagram paths
 * (com.supercoders.superdownloadervideo.fragments.DownloadMainFragment).
 */
public final class InstagramDownloadHelper {
    // The downloader page of method 1: it has a field #url and a button #submit
    public static final String WEB_METHOD_PAGE = "https://igdownloader.com/";
    // The story-viewer page: a username goes into its first field and its sixth button shows the stories
    public static final String STORY_VIEWER_PAGE = "https://storyviewer.example/instagram-story-viewer";
    // How long a page in the hidden WebView may take to give its media, in ms
    public static final long WEB_METHOD_TIMEOUT = 20000;
    // The delay before the how-to pages show their text, in ms
    public static final long HINT_DELAY = 600;
    public static final String REELS_TRAY = "https://i.instagram.com/api/v1/feed/reels_tray/";
    public static final String REELS_MEDIA = "https://i.instagram.com/api/v1/feed/reels_media/?reel_ids=";

    private InstagramDownloadHelper() {
    }

    /** True for a link to instagram.com or one of its subdomains. */
    public static boolean isInstagramLink(String link) {
        String host = Uri.parse(link.trim()).getHost();
        return host != null && (host.equals("instagram.com") || host.endsWith(".instagram.com"));
    }

    /**
     * Reads the logged-in reply of the post at url with the session's cookie and hands it to
     * InstagramDownloadThread's fragment mode, which saves its media; a failed request ends in the
     * "log in to Instagram" dialog (app/core/DispatchTask.java default kind). Runs on the calling
     * (background) thread.
     */
    public static void fetchWithSession(DownloadMainFragment fragment, String url, String cookie) {
        String post = url.trim().replaceAll("[?#].*", "");
        String reply = (post.endsWith("/") ? post : post + "/") + "?__a=1&__d=dis";
        BucketSelector.cookies = cookie;
        try {
            Request request = new Request.Builder().url(reply).header("Cookie", cookie)
                    .header("User-Agent", BucketSelector.UserAgentsList[0]).build();
            Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request));
            new InstagramDownloadThread(reply, response, fragment, 3).start();
        } catch (Exception e) {
            fragment.myselectedActivity.runOnUiThread(new DispatchTask(fragment, e, 13));
        }
    }
}
