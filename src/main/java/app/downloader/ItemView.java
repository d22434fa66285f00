package app.downloader;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.supercoders.superdownloadervideo.models.dlapismodels.VideoModel;
import com.superdownloadervideo.R;

import java.util.List;

import app.rating.DialogClickHandler;

/**
 * The renditions a download-link API gave for a video, offered in a list; the one picked is saved
 * (app/rating/DialogClickHandler.java, its default kind).
 */
public final class ItemView {
    // VideoModel entries
    public final List videos;

    public ItemView(List videos) {
        this.videos = videos;
    }

    public void show(Context context) {
        String[] labels = new String[videos.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = ((VideoModel) videos.get(i)).getFormat();
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.fb_choose_quality)
                .setItems(labels, new DialogClickHandler(this, 4))
                .show();
    }
}
