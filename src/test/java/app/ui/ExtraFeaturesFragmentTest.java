/*
 * Opens the main screen, clicks the row that shows the extra features, then clicks each feature
 * and reads the intent that the click started. AdManager.showCount is a static counter, so each
 * test reads it before clicking and compares against that baseline. In the first test two of the
 * four clicks add one show each. With an in-app ads state stored first, those same clicks add
 * none.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.supercoders.superdownloadervideo.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.superdownloadervideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdManager;
import app.ads2.InAppAdsPrefs;

@RunWith(RobolectricTestRunner.class)
public class ExtraFeaturesFragmentTest {
    @Test
    public void eachExtraFeatureOpensAndSomeShowAnInterstitial() {
        MainActivityNewUi main = open(null);
        // The extra features card must stay hidden on the main screen.
        assertEquals(View.GONE, main.findViewById(R.id.card_extra).getVisibility());
        int shown = AdManager.showCount;

        assertEquals(MainActivityLivewallpaper.class.getName(), clicked(main, R.id.btn_one).getComponent().getClassName());
        // Opening the wallpaper feature shows exactly one interstitial.
        assertEquals(shown + 1, AdManager.showCount);
        assertEquals("com.supercoders.superdownloadervideo.activities.InstagramFollowersList",
                clicked(main, R.id.instafollowers).getComponent().getClassName());
        Intent earn = clicked(main, R.id.earnmoneycard);
        assertEquals(Intent.ACTION_VIEW, earn.getAction());
        // This feature opens an outside page through ACTION_VIEW, not one of the app's own
        // activities.
        assertEquals("http://YOUR-PUBLISHER-ID.set.qureka.com/", earn.getDataString());
        assertEquals("com.supercoders.superdownloadervideo.activities.InstagramBulkDownloaderSearch",
                clicked(main, R.id.instabulkcard).getComponent().getClassName());
        // Only the wallpaper and bulk-download clicks added a show; the other two left the count
        // unchanged.
        assertEquals(shown + 2, AdManager.showCount);
    }

    @Test
    public void aSubscriberSeesNoInterstitial() {
        // With this state stored, neither click that added a show in the first test may add one.
        MainActivityNewUi main = open("yyy");
        int shown = AdManager.showCount;
        clicked(main, R.id.btn_one);
        clicked(main, R.id.instabulkcard);
        assertEquals(shown, AdManager.showCount);
    }

    /** The main screen with the extra features open over it; adState is what the purchase check stored. */
    private static MainActivityNewUi open(String adState) {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Idling first lets the screen's start-up work run before the prefs are written and the
        // row is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        if (adState != null) {
            new InAppAdsPrefs(main).setInAppAds(adState);
        }
        main.findViewById(R.id.instaprivatefbprivate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Intent clicked(MainActivityNewUi main, int row) {
        main.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each click reads only what that
        // click started, or null if it started nothing.
        return shadowOf(main).getNextStartedActivity();
    }
}
