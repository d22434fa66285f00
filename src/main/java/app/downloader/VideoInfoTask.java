/*
 * Holds a page URL and context, and on runTask starts one of three background jobs chosen by mode.
 * Mode 0 passes the extracted video id to a ResultsAdapter that keeps this task as its owner. Mode
 * 1 passes the full URL to a VideoHolder, and other modes pass it to a UrlTask.
 */
package app.downloader;

import android.content.Context;

public final class VideoInfoTask {
    public String url;
    public Context context;
    public final int mode;

    public VideoInfoTask(Context context, String url, int mode){
        this.mode=mode;
        this.context=context;
        this.url=url;
    }

    public void runTask() {
        switch(mode){
            case 0:
                ResultsAdapter resultsAdapter = new ResultsAdapter(this, null);
                resultsAdapter.execute(extractVideoId(url));
                break;
            case 1:
                VideoHolder videoHolder = new VideoHolder(this);
                videoHolder.execute(url);
                break;
            default:
                UrlTask urlTask = new UrlTask(18);
                urlTask.execute(new String[]{url});
                break;
        }
    }

    // Takes the last path segment after "video/", without any query string or trailing slash.
    public static String extractVideoId(String url){
        String extractedVideoId;
        if(url.contains("?")) {
            // For host/video/x7abc?ref=1 the substring starts one past the index of "video/",
            // giving "ideo/x7abc", and the last-slash step below reduces it to "x7abc"; a URL
            // without "video/" starts at 0 and keeps its final segment.
            extractedVideoId = url.substring(url.indexOf("video/") + 1, url.indexOf("?"));
        } else {
            extractedVideoId = url.substring(url.indexOf("video/") + 1);
        }
        if (extractedVideoId.endsWith("/")) {
            extractedVideoId = extractedVideoId.substring(0, extractedVideoId.length() - 1);
        }
        extractedVideoId = extractedVideoId.substring(extractedVideoId.lastIndexOf("/") + 1);
        return extractedVideoId;
    }
}
