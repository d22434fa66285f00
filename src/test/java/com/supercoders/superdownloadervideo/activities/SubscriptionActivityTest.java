/*
 * Covers the subscription screen with and without a registered SUBS purchase. Unpaid, it lists two
 * plans, leaves BucketSelector.hasPurchase false and the in-app ads pref at "nnn", and its close
 * button ends it with RESULT_CANCELED. With premium_yearly registered, it sets hasPurchase, stores
 * "yyy" and finishes by itself with RESULT_OK. Purchases are cleared after each test so the two
 * cases stay apart.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesForTests;
import com.superdownloadervideo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.InAppAdsPrefs;
import util.BucketSelector;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @After
    public void noPurchase() {
        PurchasesForTests.clear();
    }

    @Test
    public void showsThePlansAndStaysUnpaid() {
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        // Idling runs the posted work, so the plan list is filled and the loading view hidden
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        assertEquals(2, screen.binding.recyclerView.getAdapter().getItemCount());
        View plan = screen.binding.recyclerView.getChildAt(0);
        assertEquals("Premium, monthly", ((TextView) plan.findViewById(R.id.plan_title)).getText().toString());
        // The first row is the monthly plan, and here its state text is plan_not_offered.
        assertEquals(screen.getString(R.string.plan_not_offered), ((TextView) plan.findViewById(R.id.plan_state)).getText().toString());
        assertFalse(BucketSelector.hasPurchase);
        assertEquals("nnn", new InAppAdsPrefs(screen).getInAppAds());
        assertFalse(screen.isFinishing());

        screen.binding.closeButton.performClick();
        assertTrue(screen.isFinishing());
        // Closing through the button reports RESULT_CANCELED to the caller.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void aSubscriberIsToldAndTheAdsGoOff() throws Exception {
        PurchasesForTests.add(BillingClient.ProductType.SUBS, new Purchase("{\"productId\":\"premium_yearly\"}", ""));
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The registered purchase alone, with no click, makes the screen finish with RESULT_OK.
        assertTrue(BucketSelector.hasPurchase);
        assertEquals("yyy", new InAppAdsPrefs(screen).getInAppAds());
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
