package app.ui;

import android.webkit.DownloadListener;

/**
 * {@link DownloadListener} for the TikTok and Facebook webviews. Download
 * requests are not acted upon.
 */
public final class DownloadStartListener implements DownloadListener {
    /**
     * Shared instances. Modes 0 and 1 behave alike, and any other value takes the default branch.
     */
    public static final DownloadStartListener INSTANCE_ZERO = new DownloadStartListener(0);
    public static final DownloadStartListener INSTANCE_ONE = new DownloadStartListener(1);
    public static final DownloadStartListener INSTANCE_TWO = new DownloadStartListener(2);

    public final int mode;

    public DownloadStartListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Every mode only returns, so no download is started for any URL.
        switch (mode) {
            case 0: {
                return;
            }

            case 1: {
                return;
            }

            default: {
                return;
            }
        }
    }

}
