/*
 * Robolectric tests of the subscription check made when MainActivityNewUi starts.
 * PurchasesForTests sets which purchases the billing client reports. After the main looper runs
 * the billing callbacks, BucketSelector.hasPurchase and the value kept by InAppAdsPrefs show the
 * outcome. The @After step clears the fake purchases so each test starts with none.
 */
package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesForTests;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.InAppAdsPrefs;
import util.BucketSelector;

/** The main screen asks the store which subscriptions the user holds (SubscriptionSetupListener, PurchaseListener). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseListenerTest {
    @After
    public void noPurchase() {
        PurchasesForTests.clear();
    }

    @Test
    public void withoutSubscriptionTheAdsStayOn() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        // Idling runs the billing connection and purchase query callbacks before the state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(BucketSelector.hasPurchase);
        // With no subscription, the ads pref holds "nnn".
        assertEquals("nnn", new InAppAdsPrefs(main).getInAppAds());
    }

    @Test
    public void aSubscriptionTurnsTheAdsOff() throws Exception {
        // The purchase is built from JSON naming its productId, with an empty signature, and is
        // reported under the SUBS type.
        PurchasesForTests.add(BillingClient.ProductType.SUBS, new Purchase("{\"productId\":\"premium_monthly\"}", ""));
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BucketSelector.hasPurchase);
        // Any reported subscription sets hasPurchase and stores "yyy".
        assertEquals("yyy", new InAppAdsPrefs(main).getInAppAds());
    }
}
