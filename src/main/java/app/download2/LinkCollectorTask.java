package app.download2;

import android.os.Handler;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import q2.coVde_2;
import viewbinding.MainNewDesignBinding;

/**
 * Runs on a handler. It asks the activity's web view for every anchor href on the page, then
 * passes the result to a JsLinkCallback that shares the same link lists, flag array and handler.
 */
public final class LinkCollectorTask implements Runnable {

    public final int caseIndex;
    public final MainActivityNewUi activity;
    public final coVde_2 photoLinks;
    public final coVde_2 videoLinks;
    public final boolean[] downloadStarted;
    public final Handler handler;

    // Constructor
    public LinkCollectorTask(
            MainActivityNewUi activity,
            coVde_2 photoLinks,
            coVde_2 videoLinks,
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
        // caseIndex 0 picks callback variant 0. Any other value, negatives included, picks variant
        // 1. The two branches differ in nothing else.
        switch (this.caseIndex) {
            case 0:
                // FIRST CASE:
                MainActivityNewUi activity = this.activity;
                coVde_2 photoLinks = this.photoLinks;
                coVde_2 videoLinks = this.videoLinks;
                boolean[] downloadStarted = this.downloadStarted;
                Handler handler = this.handler;
                cOmdN.NUPju_2.COR(activity, "this$0");
                cOmdN.NUPju_2.COR(photoLinks, "$listoflink_photos");
                cOmdN.NUPju_2.COR(videoLinks, "$listoflink_videos");
                cOmdN.NUPju_2.COR(downloadStarted, "$isdownloadstarted");
                cOmdN.NUPju_2.COR(handler, "$handler2");

                MainNewDesignBinding binding = activity.binding;
                // A missing binding ends in a NullPointerException from throw null, so this task
                // must run only while the activity's view binding is set.
                if (binding == null) {
                    cOmdN.NUPju_2.COH1("binding");
                    throw null;
                }

                // The script joins hrefs with "@_@" and slices off the last three characters,
                // which are the trailing separator. Hrefs a and b give "a@_@b", and a page with no
                // anchors gives "". An anchor without an href adds "null".
                binding.webViewInsta.evaluateJavascript(
                        "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new JsLinkCallback(photoLinks, videoLinks, downloadStarted, activity, handler, 0)
                );
                break;

            default:
                // DEFAULT CASE:
                activity = this.activity;
                photoLinks = this.photoLinks;
                videoLinks = this.videoLinks;
                downloadStarted = this.downloadStarted;
                handler = this.handler;
                cOmdN.NUPju_2.COR(activity, "this$0");
                cOmdN.NUPju_2.COR(photoLinks, "$listoflink_photos");
                cOmdN.NUPju_2.COR(videoLinks, "$listoflink_videos");
                cOmdN.NUPju_2.COR(downloadStarted, "$isdownloadstarted");
                cOmdN.NUPju_2.COR(handler, "$handler2");

                binding = activity.binding;
                if (binding == null) {
                    cOmdN.NUPju_2.COH1("binding");
                    throw null;
                }

                binding.webViewInsta.evaluateJavascript(
                        "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",
                        new JsLinkCallback(photoLinks, videoLinks, downloadStarted, activity, handler, 1)
                );
                break;
        }
    }
}
