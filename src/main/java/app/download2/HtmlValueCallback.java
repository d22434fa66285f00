/*
 * Takes a page script's string result, picks out photo and video links, and starts one download
 * per distinct link. The value is unquoted, JSON-unescaped and split on "@_@". Pieces containing
 * "scontent" or "cdninstagram" are sorted into two shared lists by ".jpg" or ".mp4". A one-element
 * flag array shared with the caller makes sure only the first callback that finds links dismisses
 * the dialog, clears the handler and starts downloads. Case 0 and the default run the same steps.
 */
package app.download2;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import download.DownloadHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import org.apache.commons.lang3.StringEscapeUtils;
import util.BucketSelector;

/**
 * The shared lists and flag are held by reference, so several callbacks made over the same objects
 * add to the same lists and see one flag.
 */
public final class HtmlValueCallback implements ValueCallback {
    public final int action;
    public final Handler handler;
    /**
     * Element 0 is the only slot used. It goes false to true once and is never reset here.
     */
    public final boolean[] downloadStarted;
    /**
     * Holds an ArrayList that must already exist, because adds happen without a null check. The
     * element is later replaced by its deduplicated copy.
     */
    public final Ref.ObjectRef photoLinks;
    public final Ref.ObjectRef videoLinks;
    public final MainActivityNewUi activity;

    public HtmlValueCallback(Ref.ObjectRef photoLinks, Ref.ObjectRef videoLinks, boolean[] downloadStarted, MainActivityNewUi activity, Handler handler, int action) {
        this.action = action;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.action) {
            case 0: {
                Ref.ObjectRef photoLinks = this.photoLinks;
                Ref.ObjectRef videoLinks = this.videoLinks;
                boolean[] downloadStarted = this.downloadStarted;
                MainActivityNewUi activity = this.activity;
                Handler handler = this.handler;
                String html = (String) obj;
                Intrinsics.checkNotNullParameter(photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(downloadStarted, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler2");
                // The full raw result is logged at error level on each call.
                Log.e("workkkk0", "binding.progressBar reciveing data2 " + html);
                Intrinsics.checkNotNullExpressionValue(html, "html");
                // The value arrives as a JSON string literal, so the outer quotes are removed and
                // escapes undone before the split. For example,
                // "x/scontent/a.jpg@_@x/scontent/b.mp4" splits into a photo link and a video link.
                for (String link : (List<String>) StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(html, "\"")), new String[]{"@_@"}, false, 0)) {
                    // Matching is case-sensitive. A piece with neither substring is dropped, and
                    // so is one that has a substring but neither extension.
                    if (StringsKt.contains(link, "scontent", false) || StringsKt.contains(link, "cdninstagram", false)) {
                        // ".jpg" is tested first, so a link containing both extensions is counted
                        // as a photo.
                        if (StringsKt.contains(link, ".jpg", false)) {
                            Log.d("HTMLimg", "" + link);
                            ((ArrayList) photoLinks.element).add(link);
                        } else if (StringsKt.contains(link, ".mp4", false)) {
                            Log.d("HTML vid", "" + link);
                            ((ArrayList) videoLinks.element).add(link);
                        }
                    }
                }
                // Links are still added to the lists on later calls, but only the first call that
                // finds a link while the flag is false gets past this test.
                if (true ^ downloadStarted[0] && (((ArrayList) videoLinks.element).size() > 0 || ((ArrayList) photoLinks.element).size() > 0)) {
                    activity.dismissMyDialog();
                    // Passing null removes every pending runnable and message on that handler, so
                    // nothing queued there runs after downloads begin.
                    handler.removeCallbacksAndMessages(null);
                    // The flag is set before any download call, so a later callback is blocked
                    // even if a download call throws.
                    downloadStarted[0] = true;
                    if (videoLinks.element != null || photoLinks.element != null || ((ArrayList) videoLinks.element).size() > 0 || ((ArrayList) photoLinks.element).size() > 0) {
                        // Duplicates are removed just before the loops, so a link found twice is
                        // downloaded once.
                        videoLinks.element = BucketSelector.removeDuplicates((ArrayList) videoLinks.element);
                        photoLinks.element = BucketSelector.removeDuplicates((ArrayList) photoLinks.element);
                        Iterator videoIterator = ((ArrayList) videoLinks.element).iterator();
                        while (videoIterator.hasNext()) {
                            String videoUrl = (String) videoIterator.next();
                            // The file name joins the value of getMyInstaUsername, "_instagram_",
                            // the current time in milliseconds, "_" and the name taken from the
                            // URL. The extension is passed on its own. Each file reads the clock
                            // separately.
                            DownloadHelper.download(activity, videoUrl, activity.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(videoUrl), ".mp4");
                        }
                        Iterator photoIterator = ((ArrayList) photoLinks.element).iterator();
                        while (photoIterator.hasNext()) {
                            String photoUrl = (String) photoIterator.next();
                            // Only links containing ".jpg" reach this list, so photos are saved
                            // as ".jpg".
                            DownloadHelper.download(activity, photoUrl, activity.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(photoUrl), ".jpg");
                        }
                    }
                }
                return;
            }
            default: {
                // Same steps as case 0, so both branches must be changed together.
                Ref.ObjectRef photoLinks = this.photoLinks;
                Ref.ObjectRef videoLinks = this.videoLinks;
                boolean[] downloadStarted = this.downloadStarted;
                MainActivityNewUi activity = this.activity;
                Handler handler = this.handler;
                String html = (String) obj;
                Intrinsics.checkNotNullParameter(photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(downloadStarted, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(handler, "$handler2");
                Log.e("workkkk0", "binding.progressBar reciveing data2 " + html);
                Intrinsics.checkNotNullExpressionValue(html, "html");
                for (String link : (List<String>) StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(html, "\"")), new String[]{"@_@"}, false, 0)) {
                    if (StringsKt.contains(link, "scontent", false) || StringsKt.contains(link, "cdninstagram", false)) {
                        if (StringsKt.contains(link, ".jpg", false)) {
                            Log.d("HTMLimg", "" + link);
                            ((ArrayList) photoLinks.element).add(link);
                        } else if (StringsKt.contains(link, ".mp4", false)) {
                            Log.d("HTML vid", "" + link);
                            ((ArrayList) videoLinks.element).add(link);
                        }
                    }
                }
                if (true ^ downloadStarted[0] && (((ArrayList) videoLinks.element).size() > 0 || ((ArrayList) photoLinks.element).size() > 0)) {
                    activity.dismissMyDialog();
                    handler.removeCallbacksAndMessages(null);
                    downloadStarted[0] = true;
                    if (videoLinks.element != null || photoLinks.element != null || ((ArrayList) videoLinks.element).size() > 0 || ((ArrayList) photoLinks.element).size() > 0) {
                        videoLinks.element = BucketSelector.removeDuplicates((ArrayList) videoLinks.element);
                        photoLinks.element = BucketSelector.removeDuplicates((ArrayList) photoLinks.element);
                        Iterator videoIterator = ((ArrayList) videoLinks.element).iterator();
                        while (videoIterator.hasNext()) {
                            String videoUrl = (String) videoIterator.next();
                            DownloadHelper.download(activity, videoUrl, activity.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(videoUrl), ".mp4");
                        }
                        Iterator photoIterator = ((ArrayList) photoLinks.element).iterator();
                        while (photoIterator.hasNext()) {
                            String photoUrl = (String) photoIterator.next();
                            DownloadHelper.download(activity, photoUrl, activity.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(photoUrl), ".jpg");
                        }
                    }
                }
                return;
            }
        }
    }
}
