package app.download;

import android.content.Context;

/** A video to save under its title (app/callbacks/ViewClickHandler.java mode 7 saves it as "title_ms.mp4"). */
public final class DownloadRequest {
    public final Context context;
    public final String url;
    public final String title;

    public DownloadRequest(Context context, String url, String title) {
        this.context = context;
        this.url = url;
        this.title = title;
    }
}
