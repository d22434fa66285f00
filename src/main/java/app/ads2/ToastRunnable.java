/*
 * A Runnable that shows one long toast chosen by kind: 0 picks R.string.don_start, and every other
 * value picks R.string.error_occ.
 */
package app.ads2;

import android.content.Context;
import android.widget.Toast;

import com.superdownloadervideo.R;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.android.gms.measurement.internal.ToastHelper.showToast(this.context, R.string.don_start, this.context, Toast.LENGTH_LONG);
                return;
            default:
                com.google.android.gms.measurement.internal.ToastHelper.showToast(this.context, R.string.error_occ, this.context, Toast.LENGTH_LONG);
                return;
        }
    }

    /**
     * The context is kept until run() executes, so it has to stay usable until then.
     */
    public ToastRunnable(Context context,int kind) {
        this.kind = kind;
        this.context  = context;
    }
}
