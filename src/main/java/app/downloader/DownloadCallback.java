/*
 * Forwards the result of a JSON network request to the static handlers in DownloadVideosMain and
 * picks a branch by the kind code. A kind of 0 parses the response with the flag false and reports
 * errors to the primary handler along with the source. Any other kind passes true and calls the
 * secondary error handler, which takes no source. Every path first prints the payload or the error
 * detail to standard output.
 */
package app.downloader;

import com.androidnetworking.error.ANError;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

import com.androidnetworking.interfaces.JSONObjectRequestListener;
import util.AppLogger;

import org.json.JSONObject;

public final class DownloadCallback implements JSONObjectRequestListener {
    public final String source;
    /**
     * Only 0 is singled out, so every other value, negatives included, takes the default branch in
     * both callbacks.
     */
    public final int kind;

    public DownloadCallback(String source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (kind) {
            case 0:
                System.out.println("reccccc VVKK0 " + response);
                DownloadVideosMain.parseCalldlApisDataData(response, source, false);
                break;
            default:
                System.out.println("reccccc VVKK1 " + response);
                DownloadVideosMain.parseCalldlApisDataData(response, source, true);
                break;
        }
    }

    @Override
    public void onError(ANError error) {
        switch (kind) {
            case 0:
                System.out.println(AppLogger.newBuilder("reccccc VVKK0 error ").append(error.getErrorDetail()).toString());

                DownloadVideosMain.onPrimaryApiError(source);
                break;
            default:
                System.out.println(AppLogger.newBuilder("reccccc VVKK1 error ").append(error.getErrorDetail()).toString());

                DownloadVideosMain.onSecondaryApiError();
                break;
        }
    }
}
