/*
 * Closes an alert and, unless the shared progress dialog in DownloadVideosMain is flagged as
 * already dismissed, closes that progress dialog first.
 */
package app.downloader;

import android.content.DialogInterface;

import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

public final class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if(!DownloadVideosMain.dialogDismissed)
                DownloadVideosMain.progressDialog.dismiss();
            dialog.dismiss();
        }
}
