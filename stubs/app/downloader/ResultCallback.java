// Stand-in for the link-extractor (xGetter) library's (not on Maven Central) "task completed" listener, under the name
// the app uses: the media links found for a page (media.MediaItem, and whether there are several qualities), or
// onEmpty when none were found.
package app.downloader;

import java.util.ArrayList;

import callback.DownloadListener;

public interface ResultCallback extends DownloadListener {
    void onResult(ArrayList list, boolean multipleQualities);

    void onEmpty();
}
