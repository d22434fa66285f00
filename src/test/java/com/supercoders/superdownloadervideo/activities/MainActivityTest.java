/*
 * Exercises the older main screen. Its bottom bar turns the view pager, and each entry of its menu
 * dialog either starts a screen or shows a dialog. Its permission and exit dialogs act on their
 * buttons, and its subscribe button leads to the subscription screen and hides after a purchase.
 * open builds the activity and idles the main looper so posted startup work, dialogs included, has
 * run; menuEntry opens the menu, clicks an entry and returns whatever activity was started.
 */
package com.supercoders.superdownloadervideo.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesForTests;
import com.superdownloadervideo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void noPurchase() {
        // Without this, a purchase added in one test would hide the subscribe button in the tests
        // after it.
        PurchasesForTests.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void opensOnThePasteLinkPageAndTheBottomBarTurnsThePages() {
        MainActivity main = open();
        assertNotNull(main.findViewById(R.id.searchEditText));
        View bar = main.binding.bottomNavBar;
        // 5/8 of the width is the middle of the third quarter. With four equal items on an 800 px
        // bar, x = 500 falls in 400..600, which is item index 2.
        long now = SystemClock.uptimeMillis();
        // A tap on the third of the four items
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * 5f / 8, 10, 0));
        assertEquals(2, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void menuEntriesOpenWhatTheyName() {
        MainActivity main = open();
        assertEquals("com.supercoders.superdownloadervideo.activities.GalleryActivity", menuEntry(main, R.id.menu_gallery).getComponent().getClassName());
        assertEquals("com.supercoders.superdownloadervideo.activities.newUi.SettingActivity",
                menuEntry(main, R.id.menu_settings).getComponent().getClassName());
        // The share entry wraps its intent in EXTRA_INTENT, so the real share text is read from
        // there, and it must contain the package name.
        Intent share = menuEntry(main, R.id.menu_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(main.getPackageName()));
        assertEquals(main.getString(R.string.privacy_policy_url), menuEntry(main, R.id.menu_privacy).getDataString());
        // Feedback likewise wraps a mailto intent addressed to the supportemail string.
        Intent mail = menuEntry(main, R.id.menu_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:" + main.getString(R.string.supportemail), mail.getDataString());
        // Rate asks first; "Rate now" opens the store page
        assertNull(menuEntry(main, R.id.menu_rate));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's click finish before the started store intent is read.
        idle();
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
        // How-to is a notice that its button closes
        menuEntry(main, R.id.menu_howto);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(notice.isShowing());
        // Moving to page 3 first makes the home entry's return to page 0 observable.
        main.binding.viewPager.setCurrentItem(3);
        menuEntry(main, R.id.menu_home);
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        menuEntry(main, R.id.menu_close);
        // After close, no dialog is left showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the menu, clicks the entry and gives the screen it started (or null). */
    private static Intent menuEntry(MainActivity main, int entry) {
        // Clicks the options-menu item with id 0, which opens the menu dialog that is read next.
        shadowOf(main).clickMenuItem(0);
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(entry).performClick();
        idle();
        // Every entry must dismiss the menu, whatever else it does.
        assertFalse(menu.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void permissionAndExitDialogsDoWhatTheirButtonsSay() {
        MainActivity main = open();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The first dialog after opening is the permission prompt, and its positive button must
        // request POST_NOTIFICATIONS.
        idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Back shows an exit dialog: its negative button keeps the activity and its positive
        // button finishes it.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void subscribeButtonOpensTheSubscriptionAndGoesOnceSubscribed() throws Exception {
        MainActivity main = open();
        main.binding.subscriptionFab.performClick();
        idle();
        assertEquals("com.supercoders.superdownloadervideo.activities.SubscriptionActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.VISIBLE, main.binding.subscriptionFab.getVisibility());
        // A SUBS purchase is registered with productId premium_monthly and an empty signature. The
        // fresh activity built next picks it up at startup.
        PurchasesForTests.add(BillingClient.ProductType.SUBS, new Purchase("{\"productId\":\"premium_monthly\"}", ""));
        main = open();
        assertEquals(View.GONE, main.binding.subscriptionFab.getVisibility());
        // The subscribed instance also stores "yyy" under the inappads key of whatsapp_pref.
        assertEquals("yyy", main.getSharedPreferences("whatsapp_pref", 0).getString("inappads", ""));
    }
}
