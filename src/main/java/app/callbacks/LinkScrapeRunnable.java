/*
 * Polls a WebView every two seconds for the href of the sixth anchor on the page. Each attempt is
 * logged under the owning TikTokDownloadWebview's tag, and the script result goes to a
 * LinkResultCallback that also receives this runnable and its handler.
 */
package app.callbacks;

import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;

import com.supercoders.superdownloadervideo.activities.TikTokDownloadWebview;

public final class LinkScrapeRunnable implements Runnable {
    public final WebPageClient client;
    public final Handler handler;
    public final WebView view;

    public LinkScrapeRunnable( WebPageClient client, WebView view, Handler handler) {
        this.client = client;
        this.view = view;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The cast requires the client's owner to be a TikTokDownloadWebview.
        Log.e((( TikTokDownloadWebview) this.client.owner).tag, "binding.progressBar reciveing data executed 1");
        // Index 5 selects the sixth a element in document order.
        this.view.evaluateJavascript("javascript:document.getElementsByTagName('a')[5].getAttribute('href')", new LinkResultCallback(this, this.handler, 0));
        // Because the runnable reposts itself, the poll repeats every 2000 ms until it is removed
        // from this handler.
        this.handler.postDelayed(this, 2000);
    }
}
