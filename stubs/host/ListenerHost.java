// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) site request, under the name the app uses
// (app/download/DownloadWebController.java reads it): it holds the caller's listener until the site's reply is parsed.
package host;

import callback.DownloadListener;

public class ListenerHost {
    public DownloadListener listener;

    public ListenerHost(DownloadListener listener) {
        this.listener = listener;
    }
}
