/*
 * Dispatches one integer code to one of the fragment's UI effects when run. Codes 0 to 4 call
 * static helpers on DownloadMainFragment, and codes 5 to 7 rewrite the message of the
 * link-generation progress dialog. Codes 8 to 13, and every other value, close the fragment's
 * dialog and then open a login prompt. The prompt variants differ only in the code given to
 * LoginButtonListener and the cancel listener constant: 8→6, 9→7, 10→8, 11→9, 12→11, 13→10, and
 * any other value→12.
 */
package app.download.instagram;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;
import com.superdownloadervideo.R;

import app.callbacks.DialogActionListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

// Runs one of the fragment's UI actions, chosen by the action code.
public final class FragmentActionTask implements Runnable {
    /**
     * Chooses the branch in run and is fixed at construction. Values outside 0 to 13, including
     * negative ones, take the final default branch.
     */
    public final int action;
    /**
     * Target of every branch. Codes 5 and up check it with checkNotNullParameter, which throws if
     * it is null.
     */
    public final DownloadMainFragment fragment;
    public FragmentActionTask(DownloadMainFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        // Code 0 does not return; it reaches the end of run anyway, because nothing follows the
        // if/else.
        if (action == 0) {
            DownloadMainFragment.startWebScan(this.fragment);
        } else {
            if (action == 1) {
                DownloadMainFragment.showLoadingDialog(this.fragment);
                return;
            }
            if (action == 2) {
                DownloadMainFragment.showFetchFailedDialog(this.fragment);
                return;
            }
            if (action == 3) {
                DownloadMainFragment.retryFetch(this.fragment);
                return;
            }
            if (action == 4) {
                DownloadMainFragment.notifyEmptyResult(this.fragment);
                return;
            }
            if (action == 5) {
                // Codes 5, 6 and 7 have identical effects.
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The dialog returned by getProgressDralogGenaratinglink must be non-null. Its
                // message is replaced, not appended to, so repeating any of codes 5 to 7 leaves
                // the same text.
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            if (action == 6) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            if (action == 7) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getProgressDralogGenaratinglink().setMessage("Method 1 failed trying method 2");
                return;
            }
            if (action == 8) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's dialog is dismissed before the activity check. Even when the
                // activity is finishing and no prompt is shown, that dialog is still closed.
                fragment.dismissMyDialogFrag();
                // checkNotNull throws if the fragment has no selected activity. A finishing
                // activity gets no new dialog, because showing a window on a finishing activity
                // can fail.
                Activity activity = fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                if (activity.isFinishing()) {
                    return;
                }
                FragmentActivity context = fragment.myselectedActivity;
                Intrinsics.checkNotNull(context);
                // create() builds the dialog first, so the title, message and buttons are set on
                // the AlertDialog itself before show.
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setTitle(fragment.getString(R.string.logininsta));
                dialog.setMessage(fragment.getString(R.string.urlisprivate));
                // -1 and -2 are the platform's DialogInterface.BUTTON_POSITIVE and
                // BUTTON_NEGATIVE. The positive button reuses the login string as its label and
                // passes code 6 to LoginButtonListener.
                dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 6));
                // Each prompt variant pairs its listener code with a different shared cancel
                // listener constant.
                dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_0);
                dialog.show();
                return;
            }
            if (action == 9) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                if (activity.isFinishing()) {
                    return;
                }
                FragmentActivity context = fragment.myselectedActivity;
                Intrinsics.checkNotNull(context);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setTitle(fragment.getString(R.string.logininsta));
                dialog.setMessage(fragment.getString(R.string.urlisprivate));
                // Same prompt as code 8; only listener code 7 and the cancel constant differ.
                dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 7));
                dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_1);
                dialog.show();
                return;
            }
            if (action == 10) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                if (activity.isFinishing()) {
                    return;
                }
                FragmentActivity context = fragment.myselectedActivity;
                Intrinsics.checkNotNull(context);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setTitle(fragment.getString(R.string.logininsta));
                dialog.setMessage(fragment.getString(R.string.urlisprivate));
                // Same prompt again, with listener code 8.
                dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 8));
                dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_2);
                dialog.show();
                return;
            }
            if (action == 11) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                if (activity.isFinishing()) {
                    return;
                }
                FragmentActivity context = fragment.myselectedActivity;
                Intrinsics.checkNotNull(context);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setTitle(fragment.getString(R.string.logininsta));
                dialog.setMessage(fragment.getString(R.string.urlisprivate));
                // Same prompt again, with listener code 9.
                dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 9));
                dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_3);
                dialog.show();
                return;
            }
            if (action == 12) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                if (activity.isFinishing()) {
                    return;
                }
                FragmentActivity context = fragment.myselectedActivity;
                Intrinsics.checkNotNull(context);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setTitle(fragment.getString(R.string.logininsta));
                dialog.setMessage(fragment.getString(R.string.urlisprivate));
                // Code 12 passes 11 to the listener and code 13 below passes 10, so the mapping is
                // not in order.
                dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 11));
                dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_4);
                dialog.show();
                return;
            }
            if (action == 13) {
                DownloadMainFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissMyDialogFrag();
                Activity activity = fragment.myselectedActivity;
                Intrinsics.checkNotNull(activity);
                if (activity.isFinishing()) {
                    return;
                }
                FragmentActivity context = fragment.myselectedActivity;
                Intrinsics.checkNotNull(context);
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setTitle(fragment.getString(R.string.logininsta));
                dialog.setMessage(fragment.getString(R.string.urlisprivate));
                dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 10));
                dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_5);
                dialog.show();
                return;
            }
            // Any code not matched above, including negative values and values over 13, arrives
            // here and shows the prompt with listener code 12.
            DownloadMainFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            fragment.dismissMyDialogFrag();
            Activity activity = fragment.myselectedActivity;
            Intrinsics.checkNotNull(activity);
            if (activity.isFinishing()) {
                return;
            }
            FragmentActivity context = fragment.myselectedActivity;
            Intrinsics.checkNotNull(context);
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setTitle(fragment.getString(R.string.logininsta));
            dialog.setMessage(fragment.getString(R.string.urlisprivate));
            dialog.setButton(-1, fragment.getString(R.string.logininsta), new LoginButtonListener(fragment, 12));
            dialog.setButton(-2, fragment.getString(R.string.cancel), DialogActionListener.CANCEL_LISTENER_6);
            dialog.show();
        }
    }
}
