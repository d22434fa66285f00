/*
 * Resolves a shared video link into an API request; run does blocking network I/O, so it belongs
 * off the main thread. Mode 0 reads the redirect target of a fixed short link without following it
 * and posts the link there, sending the JSON reply to ResultListener mode 1. Other modes take the
 * item id, following one redirect when the link lacks "/video/", and send the item-info reply to
 * ResultListener mode 2. I/O failures are printed and reported through
 * DownloadVideosMain.showError.
 */
package app.downloader;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class VideoLinkResolver implements Runnable{
    public final String link;
    public final Context context;
    public final int mode;

    public VideoLinkResolver(String link, Context context, int mode){
        this.mode=mode;
        this.link=link;
        this.context=context;
    }

    // Mode 0 posts the link to the service behind the short link's redirect;
    // any other mode looks the video up on Douyin by the id at the end of its path.
    @Override
    public void run() {
        switch(mode){
            case 0:
                try {
                    HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL("https://tinyurl.com/f67p797b").openConnection());
                    // Redirects are not followed, so this response itself carries the target in
                    // its Location header instead of the final page's response.
                    con.setInstanceFollowRedirects(false);
                    con.connect();
                    int responseCode = con.getResponseCode();
                    System.out.println(responseCode);
                    String location = con.getHeaderField("Location");
                    System.out.println(location);
                    // Only the redirect target is needed, so the connection is closed without
                    // reading a body.
                    con.disconnect();
                    ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder(location);
                    builder.addBodyParameter("url",link);
                    builder.addBodyParameter("weburl","https://web.vendor.example/");
                    builder.setPriority(Priority.MEDIUM);
                    ANRequest request = new ANRequest(builder);
                    request.getAsJSONObject(new ResultListener(context, 1));

                } catch (IOException e){
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                }
                break;
            default:
                try {
                    // Starts empty and is filled by one of the branches below; the only path that
                    // leaves it empty returns before it is indexed.
                    String[] linkSplit = {};
                    // A link that already contains "/video/" is split without its query string.
                    if (link.contains("/video/")) {
                        // Java's split drops trailing empty strings, so a/video/123/?x=1 becomes
                        // a/video/123/ and then [a, video, 123], whose last element 123 is the id.
                        linkSplit = link.split("\\?")[0].split("/");
                    } else {
                        HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(link).openConnection());
                        con.setInstanceFollowRedirects(false);
                        con.connect();
                        int responseCode = con.getResponseCode();
                        System.out.println(responseCode);
                        String location = con.getHeaderField("Location");
                        System.out.println(location);
                        con.disconnect();
                        // The query string is cut before the "/video/" check so the id taken below
                        // carries no parameters.
                        if(location != null && location.contains("?")) {
                            location = location.split("\\?")[0];
                        }
                        if(location != null && location.contains("/video/")) {
                            linkSplit = location.split("/");
                        } else {
                            // A missing redirect or one that does not lead to a "/video/" path has
                            // no id to look up, so the error is shown and run ends without a
                            // request.
                            DownloadVideosMain.showError();
                            return;
                        }
                        System.out.println(linkSplit[linkSplit.length - 1]);
                    }
                    String reqLink = "https://www.iesdouyin.com/web/api/v2/aweme/iteminfo/?item_ids=" + linkSplit[linkSplit.length - 1];
                    ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(reqLink);
                    builder.setPriority(Priority.MEDIUM);
                    ANRequest request = new ANRequest(builder);
                    request.getAsJSONObject(new ResultListener(context, 2));
                } catch (IOException e) {
                    e.printStackTrace();
                    DownloadVideosMain.showError();
                }
                break;
        }
    }
}
