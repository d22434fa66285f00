/*
 * Runs on a handler and asks a web view for the href of every anchor on the loaded page. It hands
 * the joined result to a callback that shares the caller's link lists, download flag and handler.
 * Kind 0 works on the activity's web view and replies to HtmlLinkCallback in its sorting mode. Any
 * other kind works on the fragment's web view and replies to LinkParseCallback.
 */
package app.download2;

import android.os.Handler;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import java.util.ArrayList;

import app.download.instagram.LinkParseCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import viewbinding.MainNewDesignBinding;
import viewbinding.SearchLayoutBinding;

public final class LinkCollectorRunnable implements Runnable {

    /**
     * A value of 0 expects owner to be a MainActivityNewUi, and other values expect a
     * DownloadMainFragment; a mismatch fails with ClassCastException in run.
     */
    public final int kind;

    // Activity (kind 0) or fragment (other kinds) that owns the web view
    public final Object owner;

    // --- Fields ---
    public final ArrayList videoLinks;
    /**
     * The lists, the flag and the handler are passed by reference to the callback built in run;
     * this class never reads or writes them itself.
     */
    public final ArrayList photoLinks;
    public final Ref.BooleanRef downloadState;
    public final Handler handler;

    // --- Constructor ---
    public LinkCollectorRunnable(
            Object owner,
            ArrayList videoLinks,
            ArrayList photoLinks,
            Ref.BooleanRef downloadState,
            Handler handler,
            int kind) {

        this.kind = kind;
        this.owner = owner;
        this.videoLinks = videoLinks;
        this.photoLinks = photoLinks;
        this.downloadState = downloadState;
        this.handler = handler;
    }

    // --- Main Logic Method ---
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MainActivityNewUi activity = (MainActivityNewUi) this.owner; // Cast from Object

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(this.videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(this.photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(this.downloadState, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(this.handler, "$handler2");

                MainNewDesignBinding binding = activity.binding;
                if (binding != null) {
                    // The script joins each anchor's href with @_@ and slices off the last three
                    // characters. Example: anchors /a and /b give /a@_@/b@_@, which is returned as
                    // /a@_@/b. With no anchors it returns an empty string, and an anchor without
                    // an href adds the text null. The activity-first HtmlLinkCallback constructor
                    // selects the mode that sorts links and starts downloads.
                    binding.webViewInsta.evaluateJavascript(
                            "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",

                            new HtmlLinkCallback(
                                    activity,
                                    this.videoLinks,
                                    this.photoLinks,
                                    this.downloadState,
                                    this.handler
                            )
                    );
                } else {
                    // This call always throws, so the throw after it is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;

            default:
                DownloadMainFragment fragment = (DownloadMainFragment) this.owner; // Cast from Object

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.videoLinks, "$listoflink_videos");
                Intrinsics.checkNotNullParameter(this.photoLinks, "$listoflink_photos");
                Intrinsics.checkNotNullParameter(this.downloadState, "$isdownloadstarted");
                Intrinsics.checkNotNullParameter(this.handler, "$handler2");

                SearchLayoutBinding searchBinding = fragment.binding;
                // Throws NullPointerException if the fragment's binding is null.
                Intrinsics.checkNotNull(searchBinding);

                searchBinding.webView.evaluateJavascript(
                        "(function() { var text='';var aaa = document.getElementsByTagName('a');for (var i = 0; i < aaa.length; i++) {  text += aaa[i].getAttribute('href')+'@_@';}var withoutLast3 = text.slice(0, -3);return withoutLast3+''; })();",

                        new LinkParseCallback(
                                fragment,
                                this.videoLinks,
                                this.photoLinks,
                                this.downloadState,
                                this.handler
                        )
                );
                return;
        }
    }
}
