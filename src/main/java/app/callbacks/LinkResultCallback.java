package app.callbacks;

import android.app.Activity;
import android.os.Handler;
import android.webkit.ValueCallback;

import org.json.JSONTokener;

import app.webview.LinkScraper;
import app.webview.ScraperWebViewClient;
import download.DownloadHelper;

/**
 * The answer of a download screen's page to the polling script: the href of its download link (all hrefs joined
 * by "@_@" for LinkScraper mode 3), a JSON value. mode 0 comes from LinkScrapeRunnable (TikTokDownloadWebview),
 * modes 1 to 8 from LinkScraper modes 0 to 7 (1: Facebook method 2; the others TikTok). A link stops the polling,
 * is saved as a video and closes the screen; anything else waits for the next poll.
 */
public final class LinkResultCallback implements ValueCallback<String> {
    public final Object owner;
    public final Handler handler;
    public final int mode;

    public LinkResultCallback(Object owner, Handler handler, int mode) {
        this.owner = owner;
        this.handler = handler;
        this.mode = mode;
    }

    @Override
    public void onReceiveValue(String value) {
        Activity screen = (Activity) (mode == 0 ? ((LinkScrapeRunnable) owner).client.owner
                : ((ScraperWebViewClient) ((LinkScraper) owner).client).host);
        String link = videoLink(value);
        // A poll already in flight when the first link came answers after the screen closed
        if (link == null || screen.isFinishing()) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        DownloadHelper.download(screen, link, (mode == 1 ? "Facebook_" : "Tiktok_") + System.currentTimeMillis(), ".mp4");
        screen.finish();
    }

    /** The link in the page's answer, or null: for mode 4 the first of the hrefs that leads to a video. */
    private String videoLink(String value) {
        Object answer;
        try {
            answer = value == null ? null : new JSONTokener(value).nextValue();
        } catch (Exception e) {
            return null;
        }
        if (!(answer instanceof String)) {
            return null;
        }
        for (String href : mode == 4 ? ((String) answer).split("@_@") : new String[] {(String) answer}) {
            if (href.startsWith("http") && (mode != 4 || href.contains(".mp4") || href.contains("tiktokcdn"))) {
                return href;
            }
        }
        return null;
    }
}
