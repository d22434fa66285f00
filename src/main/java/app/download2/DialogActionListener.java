/*
 * Routes a dialog button click to one of three static activity handlers, passing the dialog, the
 * activity, a fixed string value and the clicked view.
 */
package app.download2;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

public final class DialogActionListener implements View.OnClickListener {

    /**
     * A value of 0 calls onValueDialogButtonClick0 and 1 calls onValueDialogButtonClick1; any
     * other value calls onValueDialogButtonClick2.
     */
    public final int action;
    public final Dialog dialog;
    public final MainActivityNewUi activity;
    /**
     * Passed unchanged to whichever handler runs; this class never reads it.
     */
    public final String value;

    // Constructor
    public DialogActionListener(Dialog dialog, MainActivityNewUi activity, String value, int action) {
        this.action = action;
        this.dialog = dialog;
        this.activity = activity;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MainActivityNewUi.onValueDialogButtonClick0(this.dialog, this.activity, this.value, view);
                break;
            case 1:
                MainActivityNewUi.onValueDialogButtonClick1(this.dialog, this.activity, this.value, view);
                break;
            default:
                MainActivityNewUi.onValueDialogButtonClick2(this.dialog, this.activity, this.value, view);
                break;
        }
    }
}
