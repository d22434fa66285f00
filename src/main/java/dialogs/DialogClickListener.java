package dialogs;

import android.app.Dialog;
import android.view.View;

/** The "Not now" button of the rate-us overlay (androidx/activity/TargetTaskRunnable.java case 16, mode 2): closes it. */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DialogClickListener(Dialog dialog, int mode) {
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
