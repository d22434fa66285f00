/*
 * Routes a click on a link dialog's button to one of two static handlers on MainActivityNewUi. The
 * dialog, the activity, the shared request holder and the clicked view are passed through
 * unchanged.
 */
package app.download2;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Ref;

final public class DialogButtonListener implements View.OnClickListener {


    public final Dialog dialog;
    public final MainActivityNewUi activity;
    public final Ref.ObjectRef request;
    public final int mode;


    public DialogButtonListener(Dialog dialog, MainActivityNewUi activity, Ref.ObjectRef request, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onClick(View v) {


        // Mode 0 goes to the primary handler; any other value, not only 1, goes to the secondary
        // handler.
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
