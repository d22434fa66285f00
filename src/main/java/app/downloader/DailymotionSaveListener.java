/*
 * Saves the video a user picks from a list dialog: the dialog's item index selects a VideoModel
 * from the list, and its URL is downloaded as an .mp4 whose name is a fixed prefix plus the
 * current time in milliseconds.
 */
package app.downloader;

import android.content.DialogInterface;

import download.DownloadHelper;
import util.AppLogger;

import com.supercoders.superdownloadervideo.models.dlapismodels.VideoModel;

import java.util.ArrayList;

public final class DailymotionSaveListener implements DialogInterface.OnClickListener {
    public final ArrayList list;
    public final ResultsAdapter adapter;

    public DailymotionSaveListener(ResultsAdapter adapter, ArrayList list){
        this.adapter = adapter;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The adapter's owner must be a VideoInfoTask for the cast to succeed, and which must be a
        // valid index into list; a pick at index 2 downloads the third model's URL.
        DownloadHelper.download(((VideoInfoTask)(adapter.owner)).context, ((VideoModel) list.get(which)).getUrl(), AppLogger.newBuilder("Dailymotion_").append(System.currentTimeMillis()).toString(), ".mp4");
    }
}
