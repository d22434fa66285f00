package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The "Rate us" button of the rate-us overlay (layout custom_dialog_rateus, androidx/activity/TargetTaskRunnable.java case 16,
 * mode 5): closes the overlay and opens the app's page in the store app, or on the web without one.
 */
public final class RateUsClickListener implements View.OnClickListener {
    public final Context context;
    public final Dialog dialog;
    public final int mode;

    public RateUsClickListener(Context context, Dialog dialog, int mode) {
        this.context = context;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The overlay belongs to a service, so the store opens in a task of its own
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
                    + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
