package app.downloader;

import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import java.util.ArrayList;

import app.callbacks.DialogActionListener;
import app.rating.FeedbackClickHandler;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The Mashable download of a link (VideoInfoTask mode 1): execute(url) reads the article's page
 * for the links of its video and lets the user pick one (FeedbackClickHandler's default kind
 * saves it). For Josh, app.download2.VideoResponseHandler mode 3 keeps the reply's video link here.
 */
public final class VideoHolder extends AsyncTask<String, Void, ArrayList> {
    // The VideoInfoTask of the link: its context is the screen the dialog shows on
    public Object task;
    public String videoUrl;

    public VideoHolder(VideoInfoTask task) {
        this.task = task;
    }

    /** The video links of the page (its player's sources, else its og:video), or null when it can't be read. */
    @Override
    protected ArrayList doInBackground(String... urls) {
        Request request = new Request.Builder().url(urls[0]).build();
        try (ResponseBody body = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request)).body()) {
            Document page = Jsoup.parse(body.string(), urls[0]);
            ArrayList<String> links = new ArrayList<>();
            for (Element source : page.select("video[src], video source[src]")) {
                if (!links.contains(source.absUrl("src"))) {
                    links.add(source.absUrl("src"));
                }
            }
            Element meta = page.selectFirst("meta[property=og:video]");
            if (links.isEmpty() && meta != null && !meta.attr("content").isEmpty()) {
                links.add(meta.attr("content"));
            }
            return links;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList links) {
        if (links == null || links.isEmpty()) {
            DownloadVideosMain.showError();
            return;
        }
        DownloadVideosMain.dismissDialog();
        String[] labels = new String[links.size()];
        for (int i = 0; i < labels.length; i++) {
            String link = ((String) links.get(i)).replaceAll("[?#].*", "");
            labels[i] = link.substring(link.lastIndexOf('/') + 1);
        }
        Context context = ((VideoInfoTask) task).context;
        new AlertDialog.Builder(context).setTitle(R.string.choose_quality)
                .setItems(labels, new FeedbackClickHandler(this, links, 3))
                .setNegativeButton(R.string.cancel, DialogActionListener.ACTION_27).show();
    }
}
