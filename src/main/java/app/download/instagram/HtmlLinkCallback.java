/*
 * Turns the string returned by the page script into download jobs. The string is unquoted,
 * JSON-unescaped and split into links, and media-host links go into the shared photo or video
 * list. The lists, the one-element started flag and the handler are shared with the web view
 * client and script callback that built this object. So the first result that yields any media
 * closes the progress dialog, clears the handler and marks the flag. It then queues one download
 * per distinct link.
 */
package app.download.instagram;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.fragment.app.FragmentActivity;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import util.BucketSelector;
import kotlin.text.StringsKt;
import org.apache.commons.lang3.StringEscapeUtils;

/* Collects Instagram photo and video links from the page HTML and starts their downloads once. */
public final class HtmlLinkCallback implements ValueCallback {
    // Both variants handle the HTML the same way.
    public final int variant;

    public final DownloadMainFragment fragment;

    public final Ref.ObjectRef photoLinks;

    public final Ref.ObjectRef videoLinks;

    public final boolean[] downloadStarted;

    public final Handler handler;

    public HtmlLinkCallback(Ref.ObjectRef photoLinks, Ref.ObjectRef videoLinks, boolean[] downloadStarted, DownloadMainFragment fragment, Handler handler, int variant) {
        this.variant = variant;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String html = (String) obj;
        Log.e("workkkk0", "binding!!.progressBar reciveing data2 " + html);
        // The script's answer comes JSON-encoded (quoted, with escapes); the page separates the
        // media links with "@_@".
        for (String link : (List<String>) StringsKt.split(StringEscapeUtils.unescapeJson(StringsKt.removeSurrounding(html, "\"")), new String[]{"@_@"}, false, 0)) {
            // Links that contain neither host marker are skipped here. A media-host link that
            // contains neither ".jpg" nor ".mp4" falls through the later branches and is dropped
            // too.
            if (!(StringsKt.contains(link, "scontent", false) || StringsKt.contains(link, "cdninstagram", false))) {
            } else if (StringsKt.contains(link, ".jpg", false)) {
                Log.d("HTMLimg", "" + link);
                ((ArrayList) this.photoLinks.element).add(link);
            } else if (StringsKt.contains(link, ".mp4", false)) {
                Log.d("HTML vid", "" + link);
                ((ArrayList) this.videoLinks.element).add(link);
            }
        }
        // Once the flag is set, later results still append to the lists but start no downloads, so
        // a request is only acted on once.
        if (!this.downloadStarted[0] && (((ArrayList) this.videoLinks.element).size() > 0 || ((ArrayList) this.photoLinks.element).size() > 0)) {
            DownloadMainFragment downloadMainFragment = this.fragment;
            downloadMainFragment.dismissMyDialogFrag();
            // Drops every pending runnable and message on the shared handler, so nothing queued
            // there runs after downloads begin.
            this.handler.removeCallbacksAndMessages((Object) null);
            this.downloadStarted[0] = true;
            if (this.videoLinks.element != null || this.photoLinks.element != null || ((ArrayList) this.videoLinks.element).size() > 0 || ((ArrayList) this.photoLinks.element).size() > 0) {
                // Deduplicating just before the loops, rather than on insert, collapses a link
                // repeated within one result to a single download.
                this.videoLinks.element = BucketSelector.removeDuplicates((ArrayList) this.videoLinks.element);
                this.photoLinks.element = BucketSelector.removeDuplicates((ArrayList) this.photoLinks.element);
                for (String videoUrl : (ArrayList<String>) this.videoLinks.element) {
                    FragmentActivity activity = this.fragment.myselectedActivity;
                    // The name joins the username, "_instagram_", the current time in milliseconds
                    // and the URL's file name. For example, user "ana", time 123 and name "a.mp4"
                    // give "ana_instagram_123_a.mp4", with ".mp4" passed as the extension.
                    download.DownloadHelper.download(activity, videoUrl, this.fragment.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(videoUrl), ".mp4");
                }
                for (String photoUrl : (ArrayList<String>) this.photoLinks.element) {
                    FragmentActivity activity = this.fragment.myselectedActivity;
                    // Only ".jpg" links reach this list, so photos are saved as ".jpg".
                    download.DownloadHelper.download(activity, photoUrl, this.fragment.getMyInstaUsername() + "_instagram_" + System.currentTimeMillis() + "_" + BucketSelector.fileNameFromUrl(photoUrl), ".jpg");
                }
            }
        }
    }
}
