/*
 * Listens for buttons on the download dialog and forwards each click, with its DialogInterface and
 * button index, to a static handler on DownloadMainFragmentNewUi chosen by mode.
 */
package app.download2;

import android.content.DialogInterface;

import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;

import model.DownloadDialogState;

final public class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DownloadMainFragmentNewUi fragment;
    public final DownloadDialogState state;

    /**
     * Fragment-first argument order sets mode 1, so this listener calls the secondary handler.
     */
    public DialogClickListener(DownloadMainFragmentNewUi fragment, DownloadDialogState state) {
        this.mode = 1;
        this.fragment = fragment;
        this.state = state;
    }

    /**
     * State-first argument order sets mode 0, the primary handler; only the order of the arguments
     * tells the two constructors apart.
     */
    public DialogClickListener(DownloadDialogState state, DownloadMainFragmentNewUi fragment) {
        this.mode = 0;
        this.state = state;
        this.fragment = fragment;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                DownloadMainFragmentNewUi.onDownloadDialogPrimaryClick(state, fragment, dialogInterface, i);
                break;
            default:
                DownloadMainFragmentNewUi.onDownloadDialogSecondaryClick(fragment, state, dialogInterface, i);
        }
    }
}
