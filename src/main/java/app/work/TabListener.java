package app.work;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.error.ANError;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.util.ArrayList;

import app.download.DownloadWebController;
import app.download2.VideoResponseHandler;
import app.downloader.ResultCallback;
import app.media.compat.VideoUrlHandler;
import callback.DownloadListener;
import extractor.WebPageExtractor;
import host.ListenerHost;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * A link's download from a screen (context): the Twitter download (fetchTweet, saved under fileName
 * when one is set) and the link extractor of other video pages (find), which hands the links it
 * finds to its listener, an app.downloader.ResultCallback.
 */
public final class TabListener {
    // The screen (an Activity) the download was started from
    public Object context;
    public Object fileName;
    public DownloadListener listener;

    public TabListener(Context context, DownloadListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Asks the Twitter API for the tweet of a link (".../status/<id>") on a thread of its own;
     * app.download2.VideoResponseHandler saves the first media link of the reply.
     */
    public void fetchTweet(String link) {
        String id = link.replaceAll("[?#].*", "");
        Request request = new Request.Builder()
                .url("https://api.twitter.com/1.1/statuses/show.json?tweet_mode=extended&id=" + id.substring(id.lastIndexOf('/') + 1))
                .build();
        new Thread(() -> {
            VideoResponseHandler handler = new VideoResponseHandler(this, 5);
            JSONObject reply;
            try (ResponseBody body = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request)).body()) {
                reply = new JSONObject(body.string());
            } catch (Exception e) {
                handler.onError(new ANError(e));
                return;
            }
            handler.onResponse(reply);
        }).start();
    }

    /**
     * Looks for the video links of a page (its HTML, or null when it couldn't be read), in the way
     * the page holds them: a file host's countdown (WebPageExtractor), a player script that defines
     * the video's sources (run in a WebView by VideoUrlHandler), the link of the player's formats
     * (a JSON object of quality to link), or the page's own video tags.
     */
    public void find(String link, String page) {
        if (page == null) {
            ((ResultCallback) listener).onEmpty();
            return;
        }
        if (page.contains("function display(")) {
            new WebPageExtractor((Context) context, listener).load(link);
            return;
        }
        Document document = Jsoup.parse(page, link);
        for (Element script : document.select("script")) {
            if (script.data().contains("sources")) {
                new VideoUrlHandler().loadScriptInWebView((Context) context, script.data(), new DownloadWebController(this, 3));
                return;
            }
        }
        MediaHelper links = new MediaHelper(11);
        links.secondary = new DownloadWebController(new ListenerHost(listener), 4);
        String formats = MediaHelper.findAttribute(links, "data-formats", page);
        if (formats != null) {
            new ANRequest(new ANRequest.GetRequestBuilder(formats)).getAsString((DownloadWebController) links.secondary);
            return;
        }
        for (Element video : document.select("video[src], video source[src]")) {
            MediaHelper.addMediaItem(video.absUrl("src"), video.absUrl("src"), (ArrayList) links.primary);
        }
        links.notifyListener();
    }
}
