package app.download.instagram;

import android.os.Handler;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import common.AppUtils;
import refs.LinkHolder;
import viewbinding.SearchLayoutBinding;

/**
 * Posted to the UI thread by PollingTask, because evaluateJavascript must run on the WebView's
 * thread. Step 0 hands HtmlLinkCallback step 0, and any other value hands it step 1.
 */
public final class LinkCollectorTask implements Runnable {
    public final int step;
    public final Handler handler;
    public final boolean[] isDownloadStarted;
    public final DownloadMainFragment fragment;
    public final LinkHolder listPhotos;
    public final LinkHolder listVideos;
    public LinkCollectorTask(DownloadMainFragment fragment, LinkHolder listPhotos, LinkHolder listVideos, boolean[] isDownloadStarted, Handler handler, int collectMode) {
        this.step = collectMode;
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
            LinkHolder listOfLinkPhotos = this.listPhotos;
            LinkHolder listOfLinkVideos = this.listVideos;
            boolean[] isDownloadStartedFlag = this.isDownloadStarted;
            Handler handler = this.handler;
            AppUtils.checkParameterNotNull(fragment, "this$0");
            AppUtils.checkParameterNotNull(listOfLinkPhotos, "$listoflink_photos");
            AppUtils.checkParameterNotNull(listOfLinkVideos, "$listoflink_videos");
            AppUtils.checkParameterNotNull(isDownloadStartedFlag, "$isdownloadstarted");
            AppUtils.checkParameterNotNull(handler, "$handler2");
            SearchLayoutBinding binding = fragment.binding;
            // The view binding must still exist, since the WebView is reached through it.
            AppUtils.checkNotNull(binding);
            // An anchor with no href adds the text "null". The slice drops only the final "@_@":
            // anchors "a" and "b" give "a@_@b@_@", which becomes "a@_@b". With no anchors the
            // result is an empty string. WebView delivers the value JSON-encoded, so the string
            // reaches the callback in quotes.
            binding.webView.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new HtmlLinkCallback(listOfLinkPhotos, listOfLinkVideos, isDownloadStartedFlag, fragment, handler, 0));
            return;
        }
        final DownloadMainFragment fragment = this.fragment;
        LinkHolder listOfLinkPhotos = this.listPhotos;
        LinkHolder listOfLinkVideos = this.listVideos;
        boolean[] isDownloadStartedFlag = this.isDownloadStarted;
        Handler handler = this.handler;
        AppUtils.checkParameterNotNull(fragment, "this$0");
        AppUtils.checkParameterNotNull(listOfLinkPhotos, "$listoflink_photos");
        AppUtils.checkParameterNotNull(listOfLinkVideos, "$listoflink_videos");
        AppUtils.checkParameterNotNull(isDownloadStartedFlag, "$isdownloadstarted");
        AppUtils.checkParameterNotNull(handler, "$handler2");
        SearchLayoutBinding binding = fragment.binding;
        AppUtils.checkNotNull(binding);
        binding.webView.evaluateJavascript("(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();", new HtmlLinkCallback(listOfLinkPhotos, listOfLinkVideos, isDownloadStartedFlag, fragment, handler, 1));
    }

}
