// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) listener type, under the name the app
// uses for what host.ListenerHost holds: the caller's listener, an app.downloader.ResultCallback.
package callback;

public interface DownloadListener {
}
