/*
 * Records each rating change in a static field on RatingDialog and enables the dialog's positive
 * button.
 */
package app.rating;

import android.widget.RatingBar;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

import ratingdialog.RatingDialog;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final AlertDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        AlertDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Static, so the last change from any dialog wins; fromUser is ignored, so programmatic
        // changes count too.
        RatingDialog.rating = rating;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
    }

    public RatingChangeListener(AlertDialog dialog) {
        this.dialog = dialog;
    }
}
