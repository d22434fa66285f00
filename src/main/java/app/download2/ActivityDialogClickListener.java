/*
 * Routes a dialog button press to one of several actions on a MainActivityNewUi, picked by an
 * integer kind fixed when the listener is built. Kinds 0 to 9 each pass the activity, the dialog
 * and the pressed button index to a matching static dialogAction method on the activity. Every
 * other kind, negative values included, dismisses the dialog and opens InstagramLoginActivity for
 * a result. One class therefore covers many dialogs, and each dialog just chooses a kind.
 */
package app.download2;

import android.content.DialogInterface;
import android.content.Intent;

import com.supercoders.superdownloadervideo.activities.InstagramLoginActivity;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. For example, kind 3 calls dialogAction3, while kind 12 or
     * kind 40 opens the login screen.
     */
    public final int kind;
    /**
     * The activity that every branch acts on. It is passed explicitly to the dialogAction methods
     * because those are static and are called through the class, not on an instance.
     */
    public final MainActivityNewUi activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                MainActivityNewUi.dialogAction0(this.activity, dialog, which);
                return;
            case 1:
                MainActivityNewUi.dialogAction1(this.activity, dialog, which);
                return;
            case 2:
                MainActivityNewUi.dialogAction2(this.activity, dialog, which);
                return;
            case 3:
                MainActivityNewUi.dialogAction3(this.activity, dialog, which);
                return;
            case 4:
                MainActivityNewUi.dialogAction4(this.activity, dialog, which);
                return;
            case 5:
                MainActivityNewUi.dialogAction5(this.activity, dialog, which);
                return;
            case 6:
                MainActivityNewUi.dialogAction6(this.activity, dialog, which);
                return;
            case 7:
                MainActivityNewUi.dialogAction7(this.activity, dialog, which);
                return;
            case 8:
                MainActivityNewUi.dialogAction8(this.activity, dialog, which);
                return;
            case 9:
                MainActivityNewUi.dialogAction9(this.activity, dialog, which);
                return;
            case 10:
                MainActivityNewUi mainActivity = this.activity;
                // Throws at once, naming this$0, if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The dialog is closed before the login screen starts. The result comes back to
                // the activity's onActivityResult with request code 200, which the activity must
                // match to recognise it.
                dialog.dismiss();
                mainActivity.startActivityForResult(new Intent(mainActivity, InstagramLoginActivity.class), 200);
                return;
            case 11:
                MainActivityNewUi mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                dialog.dismiss();
                mainActivity2.startActivityForResult(new Intent(mainActivity2, InstagramLoginActivity.class), 200);
                return;
            case 12:
                MainActivityNewUi mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                dialog.dismiss();
                mainActivity3.startActivityForResult(new Intent(mainActivity3, InstagramLoginActivity.class), 200);
                return;
            case 13:
                MainActivityNewUi mainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                dialog.dismiss();
                mainActivity4.startActivityForResult(new Intent(mainActivity4, InstagramLoginActivity.class), 200);
                return;
            case 14:
                MainActivityNewUi mainActivityNewUi = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                dialog.dismiss();
                mainActivityNewUi.startActivityForResult(new Intent(mainActivityNewUi, InstagramLoginActivity.class), 200);
                return;
            case 15:
                MainActivityNewUi mainActivityNewUi2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi2, "this$0");
                dialog.dismiss();
                mainActivityNewUi2.startActivityForResult(new Intent(mainActivityNewUi2, InstagramLoginActivity.class), 200);
                return;
            // This also catches every kind outside 0 to 15, so an unexpected value still opens the
            // login screen instead of doing nothing.
            default:
                MainActivityNewUi mainActivityNewUi3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi3, "this$0");
                dialog.dismiss();
                mainActivityNewUi3.startActivityForResult(new Intent(mainActivityNewUi3, InstagramLoginActivity.class), 200);
                return;
        }
    }

    public ActivityDialogClickListener(MainActivityNewUi activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
