/*
 * Serves several dialogs from one class, like the other dialog listener: kind picks the branch,
 * and target and extra carry the two objects that branch needs, cast on each click. Depending on
 * the branch, it logs a custom feedback click, downloads a page's video under a given file name,
 * hands the picked media item to a results adapter, or downloads the chosen URL from a list.
 */
package app.rating;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.EditText;

import download.DownloadHelper;

import app.downloader.ResultsAdapter;
import app.downloader.VideoHolder;
import app.downloader.VideoInfoTask;

import com.supercoders.superdownloadervideo.facebookstorysaver.FacebookPrivateWebview;

import java.util.ArrayList;
import java.util.Objects;

import media.MediaItem;

import ratingui.FeedbackHolder;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public FeedbackClickHandler(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) this.target;
                FeedbackHolder feedbackHolder = (FeedbackHolder) this.extra;
                // The null check is on extra, the feedback holder, not on the text field.
                Intrinsics.checkNotNullParameter(feedbackHolder, "$button");
                Log.i("awesome_app_rating", "Custom feedback button clicked.");
                editText.getText().toString();
                Log.e("awesome_app_rating", "Custom feedback button has no click listener. Nothing happens.");
                return;
            case 1:
                FacebookPrivateWebview facebookPrivateWebview = (FacebookPrivateWebview) this.target;
                String fileName = (String) this.extra;
                // Here extra is the file name, and the URL is read from the activity's videoUrl at
                // click time, not at construction.
                DownloadHelper.download(facebookPrivateWebview, facebookPrivateWebview.videoUrl.toString(), fileName, ".mp4");
                return;
            case 2:
                ResultsAdapter resultsAdapter = (ResultsAdapter) this.target;
                ArrayList<MediaItem> mediaItems = (ArrayList) this.extra;
                Objects.requireNonNull(resultsAdapter);
                // i is the clicked row, so mediaItems must list entries in the same order as the
                // dialog's items.
                resultsAdapter.onItemChosen(mediaItems.get(i));
                return;
            default:
                VideoHolder videoHolder = (VideoHolder) this.target;
                ArrayList urls = (ArrayList) this.extra;
                // As in kind 2, i picks the entry from extra; the file name is a fixed prefix plus
                // the current time in milliseconds.
                DownloadHelper.download(((VideoInfoTask) videoHolder.task).context, (String) urls.get(i),
                        new StringBuilder("Mashable_").append(System.currentTimeMillis()).toString(), ".mp4");
                return;
        }
    }
}
