/*
 * Runs a JavaScript snippet in the fragment's WebView that collects every anchor's href attribute.
 * The string result goes to an HtmlLinkCallback, together with the shared photo and video
 * references, the started flag and the handler. Both step values run the same script and differ
 * only in the step passed to the callback.
 */
package app.download.instagram;

import android.os.Handler;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import viewbinding.SearchLayoutBinding;

public final class LinkCollectorTask implements Runnable {
    /**
     * 0 selects the first branch; any other value passes step 1 to the callback.
     */
    public final int step;
    public final Handler handler;
    /**
     * Passed on by reference. As a single-element array, it lets every holder of the same array
     * see writes made to it.
     */
    public final boolean[] isDownloadStarted;
    public final DownloadMainFragment fragment;
    public final Ref.ObjectRef listPhotos;
    public final Ref.ObjectRef listVideos;
    public LinkCollectorTask(DownloadMainFragment fragment, Ref.ObjectRef listPhotos, Ref.ObjectRef listVideos, boolean[] isDownloadStarted, Handler handler, int step) {
        this.step = step;
        this.fragment = fragment;
        this.listPhotos = listPhotos;
        this.listVideos = listVideos;
        this.isDownloadStarted = isDownloadStarted;
        this.handler = handler;
    }

    // Joins the href of every anchor on the page with "@_@" and hands the result to HtmlLinkCallback.
    @Override
    public final void run() {
        int i = this.step;
        if (i == 0) {
            final DownloadMainFragment fragment = this.fragment;
            Ref.ObjectRef listOfLinkPhotos = this.listPhotos;
            Ref.ObjectRef listOfLinkVideos = this.listVideos;
            boolean[] isDownloadStartedFlag = this.isDownloadStarted;
            Handler handler = this.handler;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(listOfLinkPhotos, "$listoflink_photos");
            Intrinsics.checkNotNullParameter(listOfLinkVideos, "$listoflink_videos");
            Intrinsics.checkNotNullParameter(isDownloadStartedFlag, "$isdownloadstarted");
            Intrinsics.checkNotNullParameter(handler, "$handler2");
            SearchLayoutBinding binding = fragment.binding;
            // Throws if the fragment's view binding is null.
            Intrinsics.checkNotNull(binding);
            // The script cuts off the last three characters to drop the trailing separator, and an
            // anchor with no href adds the text "null". With three anchors a, b and c the script
            // returns a@_@b@_@c; with no anchors it returns an empty string. evaluateJavascript
            // passes this value to the callback as a JSON-encoded, quoted string.
            binding.webView.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new HtmlLinkCallback(listOfLinkPhotos, listOfLinkVideos, isDownloadStartedFlag, fragment, handler, 0));
            return;
        }
        final DownloadMainFragment fragment = this.fragment;
        Ref.ObjectRef listOfLinkPhotos = this.listPhotos;
        Ref.ObjectRef listOfLinkVideos = this.listVideos;
        boolean[] isDownloadStartedFlag = this.isDownloadStarted;
        Handler handler = this.handler;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(listOfLinkPhotos, "$listoflink_photos");
        Intrinsics.checkNotNullParameter(listOfLinkVideos, "$listoflink_videos");
        Intrinsics.checkNotNullParameter(isDownloadStartedFlag, "$isdownloadstarted");
        Intrinsics.checkNotNullParameter(handler, "$handler2");
        SearchLayoutBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // Same script; only the callback's step differs.
        binding.webView.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new HtmlLinkCallback(listOfLinkPhotos, listOfLinkVideos, isDownloadStartedFlag, fragment, handler, 1));
    }

}
