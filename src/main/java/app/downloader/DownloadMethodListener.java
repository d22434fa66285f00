/*
 * Dispatches the download method a user picks in a dialog for one video URL. Modes 0 to 3 dismiss
 * the dialog, notify DownloadVideosMain through onMethodSelected, and open a different activity
 * that receives the URL under the "myvidurl" extra. Mode 4 hands the URL to FbVideoDownloader.
 * Every other mode asks an info API over HTTP and passes the JSON reply to VideoUrlHandler. Modes
 * 0 to 4 all use the shared DownloadVideosMain.mainContext rather than the clicked view's context.
 */
package app.downloader;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.media.compat.VideoUrlHandler;

import com.supercoders.superdownloadervideo.tiktok_methods.FacebookDownloadCloudBypassWebview_method_1;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_3;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_4;
import com.supercoders.superdownloadervideo.tiktok_methods.TikTokDownloadCloudBypassWebview_method_7;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;
import com.supercoders.superdownloadervideo.webservices.FbVideoDownloader;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class DownloadMethodListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String url;
    /**
     * Picks the branch in onClick: 0 through 4 name specific methods, and any other value takes
     * the API request path.
     */
    public final int mode;

    public DownloadMethodListener(Dialog dialog, String url, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                // onMethodSelected runs before the activity is launched, so whatever it updates in
                // DownloadVideosMain is already done when the new screen opens.
                DownloadVideosMain.onMethodSelected();
                Intent myintent_facebook_open_cloudbypass = new Intent(DownloadVideosMain.mainContext, FacebookDownloadCloudBypassWebview_method_1.class);
                myintent_facebook_open_cloudbypass.putExtra("myvidurl", url);
                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called on a stored
                // Context that need not be an Activity; Android throws when an activity is started
                // from a non-activity context without it.
                myintent_facebook_open_cloudbypass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.mainContext.startActivity(myintent_facebook_open_cloudbypass);
                break;
            case 1:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.onMethodSelected();
                // Same steps as mode 0; only the target activity class differs.
                Intent myintent_tiktok_open_cloudbypass_2 = new Intent(DownloadVideosMain.mainContext, TikTokDownloadCloudBypassWebview_method_7.class);
                myintent_tiktok_open_cloudbypass_2.putExtra("myvidurl", url);
                myintent_tiktok_open_cloudbypass_2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.mainContext.startActivity(myintent_tiktok_open_cloudbypass_2);
                break;
            case 2:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.onMethodSelected();
                Intent myintent_tiktok_open_cloudbypass = new Intent(DownloadVideosMain.mainContext, TikTokDownloadCloudBypassWebview_method_3.class);
                myintent_tiktok_open_cloudbypass.putExtra("myvidurl", url);
                myintent_tiktok_open_cloudbypass.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.mainContext.startActivity(myintent_tiktok_open_cloudbypass);
                break;
            case 3:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + url);
                DownloadVideosMain.onMethodSelected();
                Intent myintent_tiktok_open_cloudbypass_4 = new Intent(DownloadVideosMain.mainContext, TikTokDownloadCloudBypassWebview_method_4.class);
                myintent_tiktok_open_cloudbypass_4.putExtra("myvidurl", url);
                myintent_tiktok_open_cloudbypass_4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DownloadVideosMain.mainContext.startActivity(myintent_tiktok_open_cloudbypass_4);
                break;
            case 4:
                dialog.dismiss();
                // The downloader gets the shared context, the URL and the value 2, and
                // DownloadVideo starts the work after the dialog is gone.
                FbVideoDownloader fbVideoDownloader = new FbVideoDownloader(DownloadVideosMain.mainContext, url, 2);
                fbVideoDownloader.DownloadVideo();
                break;
            default:
                dialog.dismiss();
                // The video URL is appended directly after url=, with flatten=True sent alongside
                // it.
                ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder("http://api.vendor.example:9191/api/info?url=" + url + "&flatten=True");
                builder.setPriority(Priority.MEDIUM);
                ANRequest request = new ANRequest(builder);
                // The JSON reply is handled by a VideoUrlHandler built with 0.
                request.getAsJSONObject(new VideoUrlHandler(0));
        }
    }
}
