package app.downloader;

import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.supercoders.superdownloadervideo.models.dlapismodels.VideoModel;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.DialogActionListener;
import app.rating.FeedbackClickHandler;
import download.DownloadHelper;
import media.MediaItem;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The Dailymotion download of a link (VideoInfoTask mode 0): execute(id) asks the player metadata
 * of the video for its MP4 renditions and lets the user pick one (DailymotionSaveListener). It also
 * hears the link extractor (app.work.TabListener): the links found for a page are offered the same
 * way, and the one chosen is saved (onItemChosen, through FeedbackClickHandler kind 2).
 */
public final class ResultsAdapter extends AsyncTask<String, Void, ArrayList> implements ResultCallback {
    // The VideoInfoTask of the link: its context is the screen the dialogs show on
    public Object owner;

    public ResultsAdapter(VideoInfoTask owner, Object unused) {
        this.owner = owner;
    }

    private Context context() {
        return ((VideoInfoTask) owner).context;
    }

    /** The renditions of the video with this id, or null when the metadata can't be read. */
    @Override
    protected ArrayList doInBackground(String... ids) {
        Request request = new Request.Builder().url("https://www.dailymotion.com/player/metadata/video/" + ids[0]).build();
        try (ResponseBody body = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request)).body()) {
            JSONObject qualities = new JSONObject(body.string()).getJSONObject("qualities");
            ArrayList<VideoModel> videos = new ArrayList<>();
            for (Iterator<String> keys = qualities.keys(); keys.hasNext(); ) {
                String quality = keys.next();
                JSONArray renditions = qualities.getJSONArray(quality);
                for (int i = 0; i < renditions.length(); i++) {
                    // "auto" lists the adaptive stream, which isn't a file
                    if (renditions.getJSONObject(i).optString("type").equals("video/mp4")) {
                        videos.add(new VideoModel(renditions.getJSONObject(i).getString("url"), quality + "p"));
                    }
                }
            }
            return videos;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList videos) {
        if (videos == null || videos.isEmpty()) {
            DownloadVideosMain.showError();
            return;
        }
        DownloadVideosMain.dismissDialog();
        String[] labels = new String[videos.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((VideoModel) videos.get(i)).getFormat();
        }
        new AlertDialog.Builder(context()).setTitle(R.string.choose_quality)
                .setItems(labels, new DailymotionSaveListener(this, videos))
                .setNegativeButton(R.string.cancel, DialogActionListener.ACTION_24).show();
    }

    /** The extractor's links: several are offered for a choice, a single one is saved at once. */
    @Override
    public void onResult(ArrayList list, boolean multipleQualities) {
        if (list == null || list.isEmpty()) {
            onEmpty();
            return;
        }
        DownloadVideosMain.dismissDialog();
        if (!multipleQualities) {
            onItemChosen((MediaItem) list.get(0));
            return;
        }
        String[] labels = new String[list.size()];
        for (int i = 0; i < labels.length; i++) {
            MediaItem item = (MediaItem) list.get(i);
            labels[i] = item.label != null ? item.label : item.url.substring(item.url.lastIndexOf('/') + 1);
        }
        new AlertDialog.Builder(context()).setTitle(R.string.choose_quality)
                .setItems(labels, new FeedbackClickHandler(this, list, 2))
                .setNegativeButton(R.string.cancel, DialogActionListener.ACTION_24).show();
    }

    @Override
    public void onEmpty() {
        DownloadVideosMain.showError();
    }

    /** Saves the chosen link as Video_<ms> with its own extension (.mp4 when it shows none). */
    public void onItemChosen(MediaItem item) {
        String name = item.url.replaceAll("[?#].*", "");
        name = name.substring(name.lastIndexOf('/') + 1);
        String ext = name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".mp4";
        DownloadHelper.download(context(), item.url, "Video_" + System.currentTimeMillis(), ext);
    }
}
