/*
 * Binds a MainActivity instance to one of its static dialog handlers, chosen by mode, so that one
 * class can serve the exit, rate, permission and update dialog buttons. Each handler receives the
 * stored activity, the dialog and the pressed button.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.supercoders.superdownloadervideo.activities.MainActivity;

public final class MainDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Modes 0 to 5 pick the paired handlers, with even numbers for confirming and odd numbers for
     * declining. Any other value, including a negative one, reaches the update confirm handler.
     */
    public final int mode;
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int btn) {
        switch (this.mode){
            case 0:
                MainActivity.onExitConfirmClick(this.activity, dialogInterface, btn);
                break;
            case 1:
                MainActivity.onExitCancelClick(this.activity, dialogInterface, btn);
                break;
            case 2:
                MainActivity.onRateConfirmClick(this.activity, dialogInterface, btn);
                break;
            case 3:
                MainActivity.onRateCancelClick(this.activity, dialogInterface, btn);
                break;
            case 4:
                MainActivity.onPermissionAllowClick(this.activity, dialogInterface, btn);
                break;
            case 5:
                MainActivity.onPermissionDenyClick(this.activity, dialogInterface, btn);
                break;
            default:
                // Because the default holds the update action, a new dialog button needs its own
                // case, or it would run this handler.
                MainActivity.onUpdateConfirmClick(this.activity, dialogInterface, btn);
                break;
        }

    }
}
