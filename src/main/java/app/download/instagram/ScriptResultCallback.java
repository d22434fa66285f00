/*
 * Handles the result of a WebView script. It sets the shared clicked flag and schedules a
 * PollingTask on the handler 3 seconds later, so the repeated link scans begin only after the
 * script has returned. The step chooses which PollingTask variant starts; otherwise both branches
 * are the same. The flag arrays and list references are passed along rather than copied, so the
 * poller and its callbacks work on the same state.
 */
package app.download.instagram;

import android.os.Handler;
import android.util.Log;
import android.webkit.ValueCallback;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScriptResultCallback implements ValueCallback {
    /**
     * 0 starts PollingTask step 0; any other value starts step 1.
     */
    public final int step;
    /**
     * Single-element array written at index 0, so anyone holding the same array can read that the
     * script has returned.
     */
    public final boolean[] isDownloadClicked;
    public final Handler handler;
    public final DownloadMainFragment fragment;
    public final Ref.ObjectRef listPhotos;
    public final Ref.ObjectRef listVideos;
    public final boolean[] isDownloadStarted;

    public ScriptResultCallback(boolean[] isDownloadClickedFlag, Handler handler, DownloadMainFragment fragment, Ref.ObjectRef photos, Ref.ObjectRef videos, boolean[] isDownloadStartedFlag, int step) {
        this.step = step;
        this.isDownloadClicked = isDownloadClickedFlag;
        this.handler = handler;
        this.fragment = fragment;
        this.listPhotos = photos;
        this.listVideos = videos;
        this.isDownloadStarted = isDownloadStartedFlag;
    }

    // Marks the download as clicked and starts polling the page for links after 3 seconds.
    @Override
    public final void onReceiveValue(Object rawResult) {
        // The cast throws if the value is not a String; a null result passes and is only logged.
        String result = (String) rawResult;
        if (this.step == 0) {
            boolean[] isDownloadClicked = this.isDownloadClicked;
            Handler handler = this.handler;
            DownloadMainFragment fragment = this.fragment;
            Ref.ObjectRef listOfLinkPhotos = this.listPhotos;
            Ref.ObjectRef listOfLinkVideos = this.listVideos;
            boolean[] isDownloadStarted = this.isDownloadStarted;
            Intrinsics.checkNotNullParameter(isDownloadClicked, "$isdownloadclicked");
            Intrinsics.checkNotNullParameter(handler, "$handler2");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(listOfLinkPhotos, "$listoflink_photos");
            Intrinsics.checkNotNullParameter(listOfLinkVideos, "$listoflink_videos");
            Intrinsics.checkNotNullParameter(isDownloadStarted, "$isdownloadstarted");
            // Set before scheduling, so the flag is true even if postDelayed throws.
            isDownloadClicked[0] = true;
            Log.e("workkkk0", "binding!!.progressBar reciveing data1 " + result);
            try {
                // Each call schedules a new poller, so a second call starts a second loop on the
                // same handler.
                handler.postDelayed(new PollingTask(fragment, handler, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted, 0), 3000L);
            } catch (Exception ex) {
                ex.printStackTrace();
                // On failure, the trace is printed and the fragment's
                // dismissMyDialogErrorToastFrag is called.
                fragment.dismissMyDialogErrorToastFrag();
            }
        } else {
            boolean[] isDownloadClicked = this.isDownloadClicked;
            Handler handler = this.handler;
            DownloadMainFragment fragment = this.fragment;
            Ref.ObjectRef listOfLinkPhotos = this.listPhotos;
            Ref.ObjectRef listOfLinkVideos = this.listVideos;
            boolean[] isDownloadStarted = this.isDownloadStarted;
            Intrinsics.checkNotNullParameter(isDownloadClicked, "$isdownloadclicked");
            Intrinsics.checkNotNullParameter(handler, "$handler2");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            Intrinsics.checkNotNullParameter(listOfLinkPhotos, "$listoflink_photos");
            Intrinsics.checkNotNullParameter(listOfLinkVideos, "$listoflink_videos");
            Intrinsics.checkNotNullParameter(isDownloadStarted, "$isdownloadstarted");
            // Same as step 0 apart from the poller's step.
            isDownloadClicked[0] = true;
            Log.e("workkkk0", "binding!!.progressBar reciveing data1 " + result);
            try {
                handler.postDelayed(new PollingTask(fragment, handler, listOfLinkPhotos, listOfLinkVideos, isDownloadStarted, 1), 3000L);
            } catch (Exception ex) {
                ex.printStackTrace();
                fragment.dismissMyDialogErrorToastFrag();
            }
        }
    }
}
