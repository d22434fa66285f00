/*
 * Opens the main screen's rating dialog twice through its menu. With two stars, sending leads to a
 * feedback dialog and starts no activity. With five stars, sending starts a view of the app's
 * store page. rateWith finds the RatingBar by walking the dialog's views and checks that the send
 * button is only enabled once stars are set.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rating dialog of the main screen's menu ("Rate us"): stars, then the store or the feedback box. */
@RunWith(RobolectricTestRunner.class)
public class RatingChangeListenerTest {
    @Test
    public void aLowRatingAsksForFeedbackAndAHighOneOpensTheStore() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // The loop condition empties the queue of activities the screen started during setup.
        // Later calls to getNextStartedActivity then see only what the rating dialog starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the screen asked for on its start
        }

        AlertDialog rating = rateWith(main, 2);
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A two-star rating must not start any activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog feedback = (AlertDialog) ShadowDialog.getLatestDialog();
        // The newest dialog must be a different one from the rating dialog, namely the feedback
        // box.
        assertNotSame(rating, feedback);
        assertTrue(feedback.isShowing());
        feedback.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending feedback must close its box.
        assertFalse(feedback.isShowing());

        rateWith(main, 5).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Five stars must open the store page for the app's package id through an intent's data
        // string.
        assertEquals("https://play.google.com/store/apps/details?id=com.superdownloadervideo",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Opens the rating dialog from the menu and gives it stars: only then can it be sent. */
    private static AlertDialog rateWith(MainActivityNewUi main, int stars) {
        // The menu handler is called directly with the screen and a null view argument, and the
        // rate row is then clicked in the dialog it shows.
        MainActivityNewUi.onMenuClick(main, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.menu_rate).performClick();
        AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(rating.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        ratingBar(rating.getWindow().getDecorView()).setRating(stars);
        assertTrue(rating.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        return rating;
    }

    /**
     * Returns the first RatingBar found in a depth-first walk in child order, or null if there is
     * none. The loop condition stops at any view that is not a ViewGroup.
     */
    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) return (RatingBar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
