package app.downloader;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import app.work.TabListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

/**
 * A link's background task; mode 18 (VideoInfoTask's links of other sites, the only mode the app
 * starts) is the link extractor: it reads the link's page, then TabListener looks in it for the
 * video's links and offers them (ResultsAdapter).
 */
public final class UrlTask extends AsyncTask<String, Void, String> {
    public final int mode;
    private String link;

    public UrlTask(int mode) {
        this.mode = mode;
    }

    /** The page's HTML, or null when it can't be read. */
    @Override
    protected String doInBackground(String... urls) {
        link = urls[0];
        try (ResponseBody body = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(new Request.Builder().url(link).build())).body()) {
            return body.string();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String page) {
        Context context = DownloadVideosMain.context;
        new TabListener(context, new ResultsAdapter(new VideoInfoTask(context, link, mode), null)).find(link, page);
    }
}
