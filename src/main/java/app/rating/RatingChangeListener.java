package app.rating;

import android.widget.RatingBar;

import BillingManager.AppUtils;

import ratingdialog.DialogHolder;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final DialogHolder dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        DialogHolder dialog = this.dialog;
        AppUtils.checkParameterNotNull(dialog, "$dialog");
        // The chosen rating is kept in a static field for later reading.
        com.bumptech.glide.YhZ_2.cOPde = rating;
        // Confirm becomes usable once any rating is set; nothing here disables it again.
        dialog.getConfirmButton().setEnabled(true);
    }

    public RatingChangeListener(DialogHolder dialog) {
        this.dialog = dialog;
    }
}
