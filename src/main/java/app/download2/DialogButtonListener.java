package app.download2;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import link.LinkHolder;

/**
 * Mode 0 routes the click to onLinkDialogPrimaryClick and any other value to
 * onLinkDialogSecondaryClick. Both receive the dialog, the activity and the link.
 */
final public class DialogButtonListener implements View.OnClickListener {


    public final Dialog dialog;
    public final MainActivityNewUi activity;
    public final LinkHolder request;
    public final int mode;


    public DialogButtonListener(Dialog dialog, MainActivityNewUi activity, LinkHolder request, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(View v) {


        switch (mode) {
            case 0: {
                MainActivityNewUi.onLinkDialogPrimaryClick(dialog, activity, request, v);
            }
            break;

            default: {
                MainActivityNewUi.onLinkDialogSecondaryClick(dialog, activity, request, v);
            }
        }
    }
}
