/*
 * Passes WebView download requests to DownloadHelper for a TikTok host screen. Each file is named
 * with a fixed prefix plus the current epoch milliseconds and always gets an .mp4 extension,
 * whatever mime type or content disposition the server reports. Both switch branches do the same
 * work.
 */
package app.webview;

import android.webkit.DownloadListener;

import download.DownloadHelper;

import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_6;

import java.util.Objects;

public final class TikTokDownloadListener implements DownloadListener {
    public final int mode;
    public final TikTokDownloadCloudBypassWebview_method_6 tiktokWebview;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException immediately if the listener was built with a null
                // host, before any download is attempted.
                Objects.requireNonNull(tiktokWebview);
                // A download started at 12345 ms is named Tiktok_video_12345. Two downloads
                // started in the same millisecond get identical names.
                DownloadHelper.download(this.tiktokWebview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
            default:
                Objects.requireNonNull(tiktokWebview);
                DownloadHelper.download(this.tiktokWebview, url, "Tiktok_video_" + System.currentTimeMillis(), ".mp4");
                return;
        }
    }

    public TikTokDownloadListener(TikTokDownloadCloudBypassWebview_method_6 tiktokWebview, int mode) {
        this.mode = mode;
        this.tiktokWebview = tiktokWebview;
    }
}
