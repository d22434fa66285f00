/*
 * Handles the string that a web view script returns with the page's links, in one of two modes
 * chosen by the constructor used. In mode 0 the result is only logged, and a DelayedHtmlTask is
 * posted on the shared handler to try again later. In mode 1 the result is split into links and
 * each link is sorted into the shared video or photo list. The first time either list is
 * non-empty, pending handler work is cancelled and every listed file is downloaded. The BooleanRef
 * is shared with the caller so that later callbacks see the download as started.
 */
package app.download2;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.tasks.DelayedHtmlTask;
import kotlin.jvm.internal.Intrinsics;
import util.BucketSelector;
import kotlin.jvm.internal.Ref;
import viewbinding.MainNewDesignBinding;
import kotlin.text.StringsKt;
import org.apache.commons.lang3.StringEscapeUtils;

public final class HtmlLinkCallback implements ValueCallback {

    /**
     * Set only by the constructors: the one taking the Handler first sets 0, and the one taking
     * the activity first sets 1.
     */
    public final int kind;

    // --- Fields ---
    public final Handler handler;
    public final MainActivityNewUi activity;
    /**
     * Shared with the caller and never cleared here, so links keep accumulating across results.
     */
    public final ArrayList videoLinks;
    public final ArrayList photoLinks;
    /**
     * Its element turns true when downloads start; while it is true, later results still add links
     * but start no downloads.
     */
    public final Ref.BooleanRef downloadState;

    // --- Constructor for: Handler, MainActivityNewUi, ArrayList, ArrayList, BooleanRef ---
    public HtmlLinkCallback(
            Handler handler,
            MainActivityNewUi activity,
            ArrayList videoLinks,
            ArrayList photoLinks,
            Ref.BooleanRef downloadState) {

        this.kind = 0;
        this.handler = handler;
        this.activity = activity;
        this.videoLinks = videoLinks;
        this.photoLinks = photoLinks;
        this.downloadState = downloadState;
    }

    // --- Constructor for: MainActivityNewUi, ArrayList, ArrayList, BooleanRef, Handler ---
    public HtmlLinkCallback(
            MainActivityNewUi activity,
            ArrayList videoLinks,
            ArrayList photoLinks,
            Ref.BooleanRef downloadState,
            Handler handler) {

        this.kind = 1;
        this.activity = activity;
        this.videoLinks = videoLinks;
        this.photoLinks = photoLinks;
        this.downloadState = downloadState;
        this.handler = handler;
    }

    @Override
    public final void onReceiveValue(Object objHtml) {
        switch (this.kind) {
            case 0:
                // Retries the link collection after a delay
                Intrinsics.checkNotNullParameter(handler, "$handler2");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(downloadState, "$isdownloadstarted");
                String html0 = (String) objHtml;
                Log.e("workkkk0", "binding.progressBar reciveing data " + html0);
                try {
                    // Posts kind 2 of DelayedHtmlTask after DelayedHtmlTask.DEFAULT_DELAY; the
                    // html string is used only in the log line above.
                    handler.postDelayed(new DelayedHtmlTask(activity, handler, videoLinks, photoLinks, downloadState, 2), DelayedHtmlTask.DEFAULT_DELAY);
                    return;
                } catch (Exception exception) {
                    // Only failures from creating or posting the task land here, and the user gets
                    // a generic error toast.
                    activity.dismissMyDialog();
                    String message = "workkkkkkkkk 5.1";
                    System.err.println(message);
                    exception.printStackTrace();
                    BucketSelector.showToast(activity, activity.getString(R.string.error_occ));
                    return;
                }

            default:
                // Sorts the collected links into videos and photos and starts the downloads
                String html1 = (String) objHtml;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(downloadState, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(handler, "$handler2");
                Log.e("workkkk0", "binding.progressBar reciveing data " + html1);

                MainNewDesignBinding binding = activity.binding;
                if (binding != null) {
                    // Clicks the page element with id closeModalBtn before parsing; that script's
                    // result is only logged through LOG_BINDING.
                    binding.webViewInsta.evaluateJavascript("javascript:(function() { var bbb = document.getElementById('closeModalBtn');bbb.click();})();", LogValueCallback.LOG_BINDING);
                    Intrinsics.checkNotNullExpressionValue(html1, "html");
                    List links = StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(html1, "\"")), new String[]{"@_@"}, false, 0);
                    Iterator iterator = links.iterator();

                    while (iterator.hasNext()) {
                        String link = (String) iterator.next();

                        // Check for video links
                        if (StringsKt.contains(link, "/?token=", false) &&
                                !StringsKt.contains(link, "/instagram-story-download", false) &&
                                !StringsKt.contains(link, "/instagram-reels-video-download", false) &&
                                !StringsKt.contains(link, "/instagram-photo-download", false) &&
                                !StringsKt.contains(link, "/instagram-story-viewer", false)) {

                            // Reached when the link holds /?token= and none of the four excluded
                            // paths; all of these checks are case-sensitive. Example: /a/?token=1
                            // lands here.
                            Log.d("HTML vid", "" + link);
                            videoLinks.add(link);
                        }

                        // Check for image links
                        if (StringsKt.contains(link, "instagram", false) &&
                                !StringsKt.contains(link, "/?token=", false) &&
                                !StringsKt.contains(link, "/instagram-story-download", false) &&
                                !StringsKt.contains(link, "/instagram-reels-video-download", false) &&
                                !StringsKt.contains(link, "/instagram-photo-download", false) &&
                                !StringsKt.contains(link, "/instagram-story-viewer", false)) {

                            Log.d("HTMLimg", "" + link);
                            photoLinks.add(link);
                        }
                    }

                    // Runs at most once per shared BooleanRef. The first result that leaves either
                    // list non-empty dismisses the dialog, removes every pending callback and
                    // message on the handler so that queued retries stop, and sets the flag before
                    // downloading.
                    if (!downloadState.element && (videoLinks.size() > 0 || photoLinks.size() > 0)) {
                        activity.dismissMyDialog();
                        handler.removeCallbacksAndMessages(null);
                        downloadState.element = true;

                        Iterator vidIterator = videoLinks.iterator();
                        while (vidIterator.hasNext()) {
                            String url = (String) vidIterator.next();
                            // The name is the username, then _instagram_, then the current time in
                            // milliseconds, then the name BucketSelector.fileNameFromUrl derives
                            // from the URL; videos are saved with .mp4.
                            String filename = activity.getMyInstaUsername()
                                    + "_instagram_"
                                    + System.currentTimeMillis()
                                    + "_"
                                    + BucketSelector.fileNameFromUrl(url);
                            download.DownloadHelper.download(activity, url, filename, ".mp4");
                        }

                        Iterator imgIterator = photoLinks.iterator();
                        while (imgIterator.hasNext()) {
                            String url = (String) imgIterator.next();
                            String filename = activity.getMyInstaUsername()
                                    + "_instagram_"
                                    + System.currentTimeMillis()
                                    + "_"
                                    + BucketSelector.fileNameFromUrl(url);
                            // Photos follow the same naming, with the .png extension.
                            download.DownloadHelper.download(activity, url, filename, ".png");
                        }
                    }
                    return;
                }
                // This call always throws, so the throw after it is not reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
