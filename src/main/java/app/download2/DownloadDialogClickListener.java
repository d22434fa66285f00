/*
 * Forwards a dialog button press to DownloadMainFragmentNewUi. Kind 0 calls onDialogConfirm and
 * every other kind calls onDialogCancel. Both receive the fragment, the dialog and the button
 * index, so one class can back either button of a dialog.
 */
package app.download2;

import android.content.DialogInterface;

import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;

public final class DownloadDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final DownloadMainFragmentNewUi fragment;

    public DownloadDialogClickListener( DownloadMainFragmentNewUi fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                DownloadMainFragmentNewUi.onDialogConfirm(this.fragment, dialog, which);
                return;
            default:
                DownloadMainFragmentNewUi.onDialogCancel(this.fragment, dialog, which);
                return;
        }
    }
}
