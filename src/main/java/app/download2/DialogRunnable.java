/*
 * Runs UI steps for MainActivityNewUi, selected by an action code given at construction. Codes 0
 * to 2 forward to static methods on the activity. Codes 3 to 5 change the message of the
 * activity's link progress dialog. Any other code dismisses the activity's dialog and shows an
 * alert built from the same string resources. The alert cases differ only in the code handed to
 * the positive button's listener and in the cancel listener they use.
 */
package app.download2;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import app.callbacks.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Because it is a Runnable, an instance can be posted to a Handler or run on the UI thread. Every
 * branch touches views or dialogs, so run must execute on the main thread.
 */
public final class DialogRunnable implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 10 have their own case, and any other value takes the
     * default alert.
     */
    public final int action;
    public final MainActivityNewUi activity;

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MainActivityNewUi.refreshSubscriptionState(this.activity);
                return;
            case 1:
                MainActivityNewUi.retryFetch(this.activity);
                return;
            case 2:
                MainActivityNewUi.onFetchFailed(this.activity);
                return;
            case 3:
                // Cases 3, 4 and 5 run the same steps, so a change to one should be made to all
                // three.
                MainActivityNewUi mainActivityNewUi = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi, "this$0");
                ProgressDialog progressDialog = mainActivityNewUi.progressDralogGenaratinglink;
                // The progress dialog field is read before use because it may not have been
                // assigned yet. When it is null, the next branch throws instead of returning
                // quietly.
                if (progressDialog != null) {
                    progressDialog.setMessage("Method 1 failed trying method 2");
                    return;
                } else {
                    // This call always throws, so the throw null after it is never reached. It
                    // only ends the branch for Java's flow rules.
                    Intrinsics.throwUninitializedPropertyAccessException("progressDralogGenaratinglink");
                    throw null;
                }
            case 4:
                MainActivityNewUi mainActivityNewUi2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi2, "this$0");
                ProgressDialog progressDialog2 = mainActivityNewUi2.progressDralogGenaratinglink;
                if (progressDialog2 != null) {
                    progressDialog2.setMessage("Method 1 failed trying method 2");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDralogGenaratinglink");
                    throw null;
                }
            case 5:
                MainActivityNewUi mainActivityNewUi3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi3, "this$0");
                ProgressDialog progressDialog3 = mainActivityNewUi3.progressDralogGenaratinglink;
                if (progressDialog3 != null) {
                    progressDialog3.setMessage("Method 1 failed trying method 2");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDralogGenaratinglink");
                    throw null;
                }
            case 6:
                // Cases 6 to 10 and the default all build the same alert. They differ only in the
                // positive listener's code (11 to 16) and the cancel listener (CANCEL_1 to
                // CANCEL_6).
                MainActivityNewUi mainActivityNewUi4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi4, "this$0");
                // The current dialog is dismissed first, so it does not stay on screen under the
                // new alert, and this happens even when the activity is finishing.
                mainActivityNewUi4.dismissMyDialog();
                // A dialog shown on a finishing activity can fail for lack of a valid window, so
                // in that case nothing is shown and run just returns.
                if (!mainActivityNewUi4.isFinishing()) {
                    AlertDialog dialog = new AlertDialog.Builder(mainActivityNewUi4).create();
                    // The same logininsta string serves as both the title and the positive button
                    // label.
                    String string = mainActivityNewUi4.getString(R.string.logininsta);
                    dialog.setTitle(string);
                    String string2 = mainActivityNewUi4.getString(R.string.urlisprivate);
                    dialog.setMessage(string2);
                    String string3 = mainActivityNewUi4.getString(R.string.logininsta);
                    // -1 is DialogInterface.BUTTON_POSITIVE. Case 6 hands code 11 to
                    // ActivityDialogClickListener, and each later case hands the next number, up
                    // to 16.
                    dialog.setButton(-1, string3, new ActivityDialogClickListener(mainActivityNewUi4, 11));
                    String string4 = mainActivityNewUi4.getString(R.string.cancel);
                    // -2 is DialogInterface.BUTTON_NEGATIVE. It uses a shared listener constant
                    // and not a new object.
                    dialog.setButton(-2, string4, DialogActionListener.CANCEL_1);
                    dialog.show();
                    return;
                }
                return;
            case 7:
                MainActivityNewUi mainActivityNewUi5 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi5, "this$0");
                mainActivityNewUi5.dismissMyDialog();
                if (!mainActivityNewUi5.isFinishing()) {
                    AlertDialog dialog2 = new AlertDialog.Builder(mainActivityNewUi5).create();
                    String string5 = mainActivityNewUi5.getString(R.string.logininsta);
                    dialog2.setTitle(string5);
                    String string6 = mainActivityNewUi5.getString(R.string.urlisprivate);
                    dialog2.setMessage(string6);
                    String string7 = mainActivityNewUi5.getString(R.string.logininsta);
                    dialog2.setButton(-1, string7, new ActivityDialogClickListener(mainActivityNewUi5, 12));
                    String string8 = mainActivityNewUi5.getString(R.string.cancel);
                    dialog2.setButton(-2, string8, DialogActionListener.CANCEL_2);
                    dialog2.show();
                    return;
                }
                return;
            case 8:
                MainActivityNewUi mainActivityNewUi6 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi6, "this$0");
                mainActivityNewUi6.dismissMyDialog();
                if (!mainActivityNewUi6.isFinishing()) {
                    AlertDialog dialog3 = new AlertDialog.Builder(mainActivityNewUi6).create();
                    String string9 = mainActivityNewUi6.getString(R.string.logininsta);
                    dialog3.setTitle(string9);
                    String string10 = mainActivityNewUi6.getString(R.string.urlisprivate);
                    dialog3.setMessage(string10);
                    String string11 = mainActivityNewUi6.getString(R.string.logininsta);
                    dialog3.setButton(-1, string11, new ActivityDialogClickListener(mainActivityNewUi6, 13));
                    String string12 = mainActivityNewUi6.getString(R.string.cancel);
                    dialog3.setButton(-2, string12, DialogActionListener.CANCEL_3);
                    dialog3.show();
                    return;
                }
                return;
            case 9:
                MainActivityNewUi mainActivityNewUi7 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi7, "this$0");
                mainActivityNewUi7.dismissMyDialog();
                if (!mainActivityNewUi7.isFinishing()) {
                    AlertDialog dialog4 = new AlertDialog.Builder(mainActivityNewUi7).create();
                    String string13 = mainActivityNewUi7.getString(R.string.logininsta);
                    dialog4.setTitle(string13);
                    String string14 = mainActivityNewUi7.getString(R.string.urlisprivate);
                    dialog4.setMessage(string14);
                    String string15 = mainActivityNewUi7.getString(R.string.logininsta);
                    dialog4.setButton(-1, string15, new ActivityDialogClickListener(mainActivityNewUi7, 14));
                    String string16 = mainActivityNewUi7.getString(R.string.cancel);
                    dialog4.setButton(-2, string16, DialogActionListener.CANCEL_4);
                    dialog4.show();
                    return;
                }
                return;
            case 10:
                MainActivityNewUi mainActivityNewUi8 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi8, "this$0");
                mainActivityNewUi8.dismissMyDialog();
                if (!mainActivityNewUi8.isFinishing()) {
                    AlertDialog dialog5 = new AlertDialog.Builder(mainActivityNewUi8).create();
                    String string17 = mainActivityNewUi8.getString(R.string.logininsta);
                    dialog5.setTitle(string17);
                    String string18 = mainActivityNewUi8.getString(R.string.urlisprivate);
                    dialog5.setMessage(string18);
                    String string19 = mainActivityNewUi8.getString(R.string.logininsta);
                    dialog5.setButton(-1, string19, new ActivityDialogClickListener(mainActivityNewUi8, 15));
                    String string20 = mainActivityNewUi8.getString(R.string.cancel);
                    dialog5.setButton(-2, string20, DialogActionListener.CANCEL_5);
                    dialog5.show();
                    return;
                }
                return;
            default:
                // Any action above 10, or a negative one, lands here and uses code 16 with
                // CANCEL_6.
                MainActivityNewUi mainActivityNewUi9 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivityNewUi9, "this$0");
                mainActivityNewUi9.dismissMyDialog();
                if (!mainActivityNewUi9.isFinishing()) {
                    AlertDialog dialog6 = new AlertDialog.Builder(mainActivityNewUi9).create();
                    String string21 = mainActivityNewUi9.getString(R.string.logininsta);
                    dialog6.setTitle(string21);
                    String string22 = mainActivityNewUi9.getString(R.string.urlisprivate);
                    dialog6.setMessage(string22);
                    String string23 = mainActivityNewUi9.getString(R.string.logininsta);
                    dialog6.setButton(-1, string23, new ActivityDialogClickListener(mainActivityNewUi9, 16));
                    String string24 = mainActivityNewUi9.getString(R.string.cancel);
                    dialog6.setButton(-2, string24, DialogActionListener.CANCEL_6);
                    dialog6.show();
                    return;
                }
                return;
        }
    }

    public DialogRunnable(MainActivityNewUi activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
