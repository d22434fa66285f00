package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.widget.Toast;

/**
 * The app's outlined toast of a string resource: the text comes from the first context, the toast
 * from the second.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void showToast(Context textContext, int stringId, Context toastContext, int duration) {
        Toast.makeText(toastContext, textContext.getString(stringId), duration).show();
    }
}
