/*
 * Attaches chrome callbacks to the fourth TikTok download screen's WebView, with the constructor's
 * mode choosing the overridden callback. Mode 0 answers permission requests with protected-media
 * playback only. Mode 1 reflects load progress in the host's progress bar. Any other pairing uses
 * the default WebChromeClient handling.
 */
package app.webview;

import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;

public final class TikTokWebChromeClientMethod4 extends WebChromeClient {
    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_4 host;

    @Override
    public final void onPermissionRequest(PermissionRequest permissionRequest) {
        switch (this.mode) {
            case 0:
                grantPlaybackResources(permissionRequest);
                break;
            default:
                super.onPermissionRequest(permissionRequest);
                break;
        }
    }

    /**
     * Grants the first protected-media resource found and ignores any others requested alongside
     * it. A request with no such resource, such as camera plus microphone, is denied in full.
     */
    private static void grantPlaybackResources(PermissionRequest permissionRequest) {
        for (String resource : permissionRequest.getResources()) {
            if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(resource)) {
                permissionRequest.grant(new String[]{resource});
                return;
            }
        }
        // Also reached when the resource array is empty, since the loop then never runs.
        permissionRequest.deny();
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        switch (this.mode) {
            case 1:
                // A new load below 100 reshows a bar that an earlier finish hid.
                if (newProgress < 100 && this.host.binding.progressBar.getVisibility() == View.GONE) {
                    this.host.binding.progressBar.setVisibility(View.VISIBLE);
                }
                // For example, 90 shows the bar at 90 and keeps it on screen, while 100 fills the
                // bar and then hides it on the next step.
                this.host.binding.progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    this.host.binding.progressBar.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                super.onProgressChanged(webView, newProgress);
                break;
        }
    }

    public TikTokWebChromeClientMethod4( TikTokDownloadCloudBypassWebview_method_4 host, int mode) {
        super();
        // The mode is fixed at construction, so each customised callback needs its own instance.
        this.mode = mode;
        this.host = host;
    }
}
