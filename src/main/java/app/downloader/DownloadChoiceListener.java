/*
 * Reacts to a choice in a dialog by dismissing it and starting one lookup for the stored query.
 * Modes 0 and 1 replace the single worker thread kept in the static
 * DownloadVideosMain.autoBypassThread field, stopping or interrupting a live one first. They
 * differ only in the number passed to the new thread. Any other mode sends a GET request whose
 * JSON reply goes to a ResultListener.
 */
package app.downloader;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class DownloadChoiceListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String query;
    public final Context context;
    /**
     * Selects the branch in onClick; any value other than 0 and 1 takes the request path.
     */
    public final int mode;

    public DownloadChoiceListener(Dialog dialog, String query, Context context, int mode){
        this.mode=mode;
        this.dialog=dialog;
        this.query=query;
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        switch(mode){
            case 0:
                dialog.dismiss();
                Thread autoBypass = DownloadVideosMain.autoBypassThread;
                // Only a thread that is still running is stopped, so a finished or never-set field
                // is simply overwritten.
                if (autoBypass != null && autoBypass.isAlive()) {
                    // Thread.stop() is unsupported on Android; fall back to interrupting.
                    try {
                        DownloadVideosMain.autoBypassThread.stop();
                    } catch (UnsupportedOperationException e) {
                        DownloadVideosMain.autoBypassThread.interrupt();
                    }
                }
                // The new thread is stored in the shared field before it starts, so a later click
                // can find and stop it.
                DownloadVideosMain.autoBypassThread = new com.facebook.ads.internal.dynamicloading.AutoBypassThread(query, context, 1);
                DownloadVideosMain.autoBypassThread.start();
                break;
            case 1:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + query);
                Thread autoBypass2 = DownloadVideosMain.autoBypassThread;
                if (autoBypass2 != null && autoBypass2.isAlive()) {
                    try {
                        DownloadVideosMain.autoBypassThread.stop();
                    } catch (UnsupportedOperationException e) {
                        DownloadVideosMain.autoBypassThread.interrupt();
                    }
                }
                // Same steps as mode 0, except that the thread receives 2 instead of 1.
                DownloadVideosMain.autoBypassThread = new com.facebook.ads.internal.dynamicloading.AutoBypassThread(query, context, 2);
                DownloadVideosMain.autoBypassThread.start();
                break;
            default:
                dialog.dismiss();
                System.out.println("wojfdjhfdjh myfgsdyfsfus=" + query);
                // The query is encoded into the check URL; the response is handled by
                // ResultListener mode 3.
                String checkurl = "https://file-downloader.net/check.php?v=" + Uri.encode(query) + "&t=1663323240018";
                // The whole check URL, including the encoded query, is the request target, so a
                // query with spaces or ampersands still arrives as one parameter.
                ANRequest.GetRequestBuilder builder = new ANRequest.GetRequestBuilder(checkurl);
                builder.setPriority(Priority.MEDIUM);
                ANRequest request = new ANRequest(builder);
                request.getAsJSONObject(new ResultListener(this.context, 3));
        }
    }
}
