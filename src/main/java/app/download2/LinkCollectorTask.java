/*
 * Each run evaluates one script and returns at once; the result arrives later through the
 * callback. The photo and video holders are ObjectRef boxes, so if the callback swaps the element
 * inside a box, every other holder of that box sees the swap. The flag is a single-element array
 * shared the same way. caseIndex only decides whether 0 or 1 is passed as the last argument of
 * HtmlValueCallback.
 */
package app.download2;

import android.os.Handler;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import viewbinding.MainNewDesignBinding;

/**
 * Runs on a handler. It asks the activity's web view for every anchor href on the page, then
 * passes the result to a HtmlValueCallback that shares the same link lists, flag array and handler.
 */
public final class LinkCollectorTask implements Runnable {

    /**
     * A value of 0 forwards index 0 to HtmlValueCallback, and any other value forwards 1; the two
     * branches are otherwise identical.
     */
    public final int caseIndex;
    public final MainActivityNewUi activity;
    public final Ref.ObjectRef photoLinks;
    public final Ref.ObjectRef videoLinks;
    public final boolean[] downloadStarted;
    public final Handler handler;

    // Constructor
    public LinkCollectorTask(
            MainActivityNewUi activity,
            Ref.ObjectRef photoLinks,
            Ref.ObjectRef videoLinks,
            boolean[] downloadStarted,
            Handler handler,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.photoLinks = photoLinks;
        this.videoLinks = videoLinks;
        this.downloadStarted = downloadStarted;
        this.handler = handler;
    }

    // Collects every link of the page in the web view
    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                // FIRST CASE:
                MainActivityNewUi activity = this.activity;
                Ref.ObjectRef photoLinks = this.photoLinks;
                Ref.ObjectRef videoLinks = this.videoLinks;
                boolean[] downloadStarted = this.downloadStarted;
                Handler handler = this.handler;
                // These checks throw if any field is null, before the web view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(downloadStarted, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(handler, "$handler2");

                MainNewDesignBinding binding = activity.binding;
                // A null binding makes the next call throw, so the throw statement after it is not
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // evaluateJavascript runs the script asynchronously, so run returns before the
                // callback gets the result. The callback's arguments come in the order photos,
                // videos, flag, activity, handler, index, which differs from this class's
                // constructor order.
                binding.webViewInsta.evaluateJavascript(
                        "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new HtmlValueCallback(photoLinks, videoLinks, downloadStarted, activity, handler, 0)
                );
                break;

            // The locals declared in case 0 are reassigned here rather than redeclared, because
            // the whole switch body is one scope.
            default:
                // DEFAULT CASE:
                activity = this.activity;
                photoLinks = this.photoLinks;
                videoLinks = this.videoLinks;
                downloadStarted = this.downloadStarted;
                handler = this.handler;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(downloadStarted, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(handler, "$handler2");

                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Same script and arguments as case 0, except the trailing index 1.
                binding.webViewInsta.evaluateJavascript(
                        "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new HtmlValueCallback(photoLinks, videoLinks, downloadStarted, activity, handler, 1)
                );
                break;
        }
    }
}
