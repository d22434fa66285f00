// Stand-in for the rating-dialog library (not on Maven Central), joined with the app's copies of its listeners in
// app/rating. show(context) opens a dialog with five stars: a rating (app.rating.RatingChangeListener) is kept in
// `rating` and enables "Rate"; "Rate" opens the app's store page for 4 stars or more and otherwise asks for feedback in a
// text box (sent through app.rating.FeedbackClickHandler, kind 0); "No, thanks" goes through
// app.rating.DialogClickHandler, kind 0.
package ratingdialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import app.rating.DialogClickHandler;
import app.rating.FeedbackClickHandler;
import app.rating.RatingChangeListener;
import com.superdownloadervideo.R;
import ratingui.FeedbackHolder;
import ratingui.RatingButton;

public final class RatingDialog {
    /** The rating last given in the dialog. */
    public static float rating;

    private RatingDialog() {
    }

    public static void show(Context context) {
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        FrameLayout frame = new FrameLayout(context);
        frame.addView(stars, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        RatingButton noThanks = new RatingButton(context.getString(R.string.rating_no_thanks));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.rating_title)
                .setView(frame)
                .setPositiveButton(R.string.rating_rate, (d, which) -> rate(context))
                .setNegativeButton(noThanks.text, new DialogClickHandler(noThanks, 0))
                .create();
        stars.setOnRatingBarChangeListener(new RatingChangeListener(dialog));
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    private static void rate(Context context) {
        if (rating >= 4) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            return;
        }
        EditText feedback = new EditText(context);
        FeedbackHolder send = new FeedbackHolder(context.getString(R.string.rating_feedback_send));
        new AlertDialog.Builder(context)
                .setTitle(R.string.rating_feedback_title)
                .setView(feedback)
                .setPositiveButton(send.text, new FeedbackClickHandler(feedback, send, 0))
                .show();
    }
}
