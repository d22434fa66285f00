/*
 * Shares stateless dialog button handlers as constants, each carrying an action code that onClick
 * switches on to pick what a click does. Codes 0, 1, 2 and 11 forward the dialog and the pressed
 * button to static handlers of the main screens and the download fragment. Most other codes only
 * dismiss the dialog that delivered the click. Codes 22 to 25 and the default branch, which
 * ACTION_27 reaches, act on the progress dialog held statically by DownloadVideosMain instead of
 * the clicked dialog. Because an instance holds only a final int, one constant can be attached to
 * many dialogs at once.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.supercoders.superdownloadervideo.webservices.DownloadVideosMain;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    /**
     * Constants indexed by action code. The number passed in alone decides the behaviour, so
     * ACTION_n always runs case n of onClick, and ACTION_27 falls to the default branch.
     */
    public static final DialogActionListener ACTION_0 = new DialogActionListener(0);
    public static final DialogActionListener ACTION_1 = new DialogActionListener(1);
    public static final DialogActionListener ACTION_2 = new DialogActionListener(2);
    public static final DialogActionListener ACTION_3 = new DialogActionListener(3);
    public static final DialogActionListener ACTION_4 = new DialogActionListener(4);
    public static final DialogActionListener ACTION_5 = new DialogActionListener(5);
    public static final DialogActionListener ACTION_6 = new DialogActionListener(6);
    public static final DialogActionListener ACTION_7 = new DialogActionListener(7);
    public static final DialogActionListener ACTION_8 = new DialogActionListener(8);
    public static final DialogActionListener ACTION_9 = new DialogActionListener(9);
    public static final DialogActionListener ACTION_10 = new DialogActionListener(10);
    public static final DialogActionListener ACTION_11 = new DialogActionListener(11);
    public static final DialogActionListener ACTION_12 = new DialogActionListener(12);
    public static final DialogActionListener ACTION_13 = new DialogActionListener(13);
    public static final DialogActionListener ACTION_14 = new DialogActionListener(14);
    public static final DialogActionListener ACTION_15 = new DialogActionListener(15);
    public static final DialogActionListener ACTION_16 = new DialogActionListener(16);
    public static final DialogActionListener ACTION_17 = new DialogActionListener(17);
    public static final DialogActionListener ACTION_18 = new DialogActionListener(18);
    public static final DialogActionListener ACTION_19 = new DialogActionListener(19);
    public static final DialogActionListener ACTION_20 = new DialogActionListener(20);
    public static final DialogActionListener ACTION_21 = new DialogActionListener(21);
    public static final DialogActionListener ACTION_22 = new DialogActionListener(22);
    public static final DialogActionListener ACTION_23 = new DialogActionListener(23);
    public static final DialogActionListener ACTION_24 = new DialogActionListener(24);
    public static final DialogActionListener ACTION_25 = new DialogActionListener(25);
    public static final DialogActionListener ACTION_26 = new DialogActionListener(26);
    public static final DialogActionListener ACTION_27 = new DialogActionListener(27);
    // The cancel buttons of the private-link dialogs: plain dismiss actions.
    public static final DialogActionListener CANCEL = ACTION_9;
    /**
     * The aliases are the very same instances as the ACTION constants they name. For example,
     * CANCEL_COMPAT == ACTION_10 holds, and clicking through either one runs case 10.
     */
    public static final DialogActionListener CANCEL_COMPAT = ACTION_10;
    public static final DialogActionListener CANCEL_1 = ACTION_4;
    public static final DialogActionListener CANCEL_2 = ACTION_5;
    public static final DialogActionListener CANCEL_3 = ACTION_6;
    public static final DialogActionListener CANCEL_4 = ACTION_7;
    public static final DialogActionListener CANCEL_5 = ACTION_8;
    public static final DialogActionListener CANCEL_6 = ACTION_12;
    /**
     * CANCEL_LISTENER_0 to CANCEL_LISTENER_6 map in order to codes 13 to 19, and each of those
     * codes only dismisses the dialog.
     */
    public static final DialogActionListener CANCEL_LISTENER_0 = ACTION_13;
    public static final DialogActionListener CANCEL_LISTENER_1 = ACTION_14;
    public static final DialogActionListener CANCEL_LISTENER_2 = ACTION_15;
    public static final DialogActionListener CANCEL_LISTENER_3 = ACTION_16;
    public static final DialogActionListener CANCEL_LISTENER_4 = ACTION_17;
    public static final DialogActionListener CANCEL_LISTENER_5 = ACTION_18;
    public static final DialogActionListener CANCEL_LISTENER_6 = ACTION_19;
    /**
     * Set once at construction. Any code outside 0 to 26, such as 27 or a negative value given to
     * the public constructor, takes the default branch.
     */
    public final int action;

    public DialogActionListener(int action){
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int btn){
        // The pressed-button index reaches a handler only for codes 0, 1, 2 and 11. Every other
        // branch ignores it, so a positive and a negative button wired to the same constant behave
        // alike.
        switch (this.action){
            case 0:
                // Codes 0 and 1 send the same kind of notice dialog click to the static handler of
                // the older or the newer main screen.
                MainActivity.onNoticeDialogClick(dialogInterface, btn);
                break;
            case  1:
                MainActivityNewUi.onNoticeDialogClick(dialogInterface, btn);
                break;
            case 2:
                MainActivityNewUi.onExitDialogClick(dialogInterface, btn);
                break;
            case 3:
                // The dismiss codes act on whichever dialog delivered the click, so they need no
                // reference to any particular dialog.
                dialogInterface.dismiss();
                break;
            case 4: {
                dialogInterface.dismiss();
                break;
            }
            case 5: {
                dialogInterface.dismiss();
                break;
            }
            case 6: {
                dialogInterface.dismiss();
                break;
            }
            case 7: {
                dialogInterface.dismiss();
                break;
            }
            case 8: {
                dialogInterface.dismiss();
                break;
            }
            case 9:
                dialogInterface.dismiss();
                break;
            case 10:
                dialogInterface.dismiss();
                break;
            case 11:
                // Code 11 passes download dialog clicks, with the button index, to the fragment's
                // static handler, which can use the index to tell the choices apart.
                DownloadMainFragment.onDownloadDialogClick(dialogInterface, btn);
                break;
            case 12:
                dialogInterface.dismiss();
                break;
            case 13: {
                dialogInterface.dismiss();
                break;
            }
            case 14: {
                dialogInterface.dismiss();
                break;
            }
            case 15: {
                dialogInterface.dismiss();
                break;
            }
            case 16: {
                dialogInterface.dismiss();
                break;
            }
            case 17: {
                dialogInterface.dismiss();
                break;
            }
            case 18: {
                dialogInterface.dismiss();
                break;
            }
            case 19:
                dialogInterface.dismiss();
                break;
            case 20:
                dialogInterface.dismiss();
                break;
            case 21:
                dialogInterface.dismiss();
                break;
            case 22: {
                // The shared progress dialog is dismissed only while
                // DownloadVideosMain.dialogDismissed is false. The flag is only read here, so
                // keeping it current is up to DownloadVideosMain.
                if (!DownloadVideosMain.dialogDismissed) {
                    DownloadVideosMain.progressDialog.dismiss();
                }
                break;
            }
            case 23: {
                // Codes 23 to 25 delegate to dismissProgress and do nothing with the clicked
                // dialog.
                DownloadVideosMain.dismissProgress();
                break;
            }
            case 24: {
                DownloadVideosMain.dismissProgress();
                break;
            }
            case 25: {
                DownloadVideosMain.dismissProgress();
                break;
            }
            case 26: {
                dialogInterface.dismiss();
                break;
            }
            default: {
                // This is the same guarded dismissal as code 22. It is reached by ACTION_27 and by
                // any code not listed above.
                if (!DownloadVideosMain.dialogDismissed) {
                    DownloadVideosMain.progressDialog.dismiss();
                }
                break;
            }
        }
    }
}
