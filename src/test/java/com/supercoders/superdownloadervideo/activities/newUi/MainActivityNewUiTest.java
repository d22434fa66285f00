/*
 * open builds a fresh activity and idles the main looper each time, so every test and every
 * repeated open starts from startup state. Each link path ends in a dialog, and that dialog's
 * content view, fbMethods or tiktokMethods, shows which site the link was taken for. Purchases are
 * cleared after each test so the Premium button check cannot leak into the others.
 */
package com.supercoders.superdownloadervideo.activities.newUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** The new main screen: its two ways to a link's download methods (the methods' own tests go on from there), its Premium button, and back. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityNewUiTest {
    @After
    public void noPurchase() {
        PurchasesForTests.clear();
    }

    private static MainActivityNewUi open() {
        MainActivityNewUi main = Robolectric.buildActivity(MainActivityNewUi.class).setup().get();
        idle();
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pasteAndDownloadCardOffersTheMethodsOfTheCopiedLink() {
        MainActivityNewUi main = open();
        main.findViewById(R.id.copylinkanddownloadcard).performClick();
        // With nothing on the clipboard, the card only shows the copy_link_first toast.
        assertEquals(main.getString(R.string.copy_link_first), ShadowToast.getTextOfLatestToast());
        ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/watch/?v=42"));
        // With a facebook.com watch URL as the primary clip, the same card opens the dialog that
        // holds fbMethods.
        main.findViewById(R.id.copylinkanddownloadcard).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.fbMethods));
    }

    @Test
    public void pasteLinkScreenOffersTheMethodsOfTheTypedLink() {
        MainActivityNewUi main = open();
        // card1 leads to the paste-link page; idling lets that page appear before searchEditText
        // is looked up.
        main.findViewById(R.id.card1).performClick();
        idle();
        ((EditText) main.findViewById(R.id.searchEditText)).setText("https://www.tiktok.com/@someone/video/7100000000000000001");
        // A TikTok video URL typed and submitted with the button opens the dialog that holds
        // tiktokMethods.
        main.findViewById(R.id.button).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tiktokMethods));
    }

    @Test
    public void backAsksBeforeLeavingAndOnlyYesLeaves() {
        MainActivityNewUi main = open();
        main.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Besides stay and leave, the exit dialog's neutral button carries the menu_rate label.
        assertEquals(main.getString(R.string.menu_rate), exit.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button closes the dialog and keeps the screen.
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void premiumButtonShowsOnlyWhileUnpaid() throws Exception {
        assertEquals(View.VISIBLE, open().binding.subscriptionFab.getVisibility());
        PurchasesForTests.add(BillingClient.ProductType.SUBS, new Purchase("{\"productId\":\"premium_monthly\"}", ""));
        // Each open() builds a new activity, so this second one sees the purchase registered after
        // the first.
        assertEquals(View.GONE, open().binding.subscriptionFab.getVisibility());
    }
}
