package app.downloader;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import org.json.JSONObject;

import download.DownloadHelper;

/**
 * The reply of a link lookup, saved as a video: mode 1 the download service that VideoLinkResolver mode 0 posts
 * the link to (videos[0].url), mode 2 Douyin's item info (item_list[0].video.play_addr.url_list[0]), mode 3 the
 * file-downloader check of DownloadChoiceListener (url). A reply without a link, or no reply, shows the error.
 */
public final class ResultListener implements JSONObjectRequestListener {
    public final Context context;
    public final int mode;

    public ResultListener(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void onResponse(JSONObject response) {
        System.out.println("wojfdjhfdjh " + response);
        try {
            switch (mode) {
                case 1:
                    save(response.getJSONArray("videos").getJSONObject(0).getString("url"), "Tiktok_");
                    break;
                case 2:
                    save(response.getJSONArray("item_list").getJSONObject(0).getJSONObject("video")
                            .getJSONObject("play_addr").getJSONArray("url_list").getString(0), "Douyin_");
                    break;
                default:
                    save(response.getString("url"), "Video_");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            DownloadVideosMain.showError();
        }
    }

    private void save(String url, String prefix) {
        if (!url.contains("http")) {
            DownloadVideosMain.showError();
            return;
        }
        DownloadVideosMain.dismissDialog();
        DownloadHelper.download(context, url, prefix + System.currentTimeMillis(), ".mp4");
    }

    @Override
    public void onError(ANError error) {
        error.printStackTrace();
        DownloadVideosMain.showError();
    }
}
