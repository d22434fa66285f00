package app.download2;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

/**
 * Routes a dialog button click to one of the activity's static handlers, chosen by action.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;
    public final MainActivityNewUi activity;

    // Constructor for: MainActivityNewUi activity, Dialog dialog, int action
    public ActionClickListener(MainActivityNewUi activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    // Constructor for: Dialog dialog, MainActivityNewUi activity
    public ActionClickListener(Dialog dialog, MainActivityNewUi activity) {
        // The two-argument constructor always uses action 0.
        this.action = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Handler 0 takes the dialog first; every other handler takes the activity first.
                MainActivityNewUi.onDialogButtonClick0(this.dialog, this.activity, v);
                break;
            case 1:
                MainActivityNewUi.onDialogButtonClick1(this.activity, this.dialog, v);
                break;
            case 2:
                MainActivityNewUi.onDialogButtonClick2(this.activity, this.dialog, v);
                break;
            case 3:
                MainActivityNewUi.onDialogButtonClick3(this.activity, this.dialog, v);
                break;
            case 4:
                MainActivityNewUi.onDialogButtonClick4(this.activity, this.dialog, v);
                break;
            case 5:
                MainActivityNewUi.onDialogButtonClick5(this.activity, this.dialog, v);
                break;
            case 6:
                MainActivityNewUi.onDialogButtonClick6(this.activity, this.dialog, v);
                break;
            case 7:
                MainActivityNewUi.onDialogButtonClick7(this.activity, this.dialog, v);
                break;
            case 8:
                MainActivityNewUi.onDialogButtonClick8(this.activity, this.dialog, v);
                break;
            // Any action outside 0 to 8, negatives included, goes to handler 9.
            default:
                MainActivityNewUi.onDialogButtonClick9(this.activity, this.dialog, v);
                break;
        }
    }
}
