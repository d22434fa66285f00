/*
 * Handles billing and permission callbacks for MainActivityNewUi. Purchase updates and the
 * notification permission result are forwarded to the activity's static methods. The purchase
 * query response is handled here: a non-empty list sets the shared hasPurchase flag, hides the
 * subscribe button and hands each purchase to the activity. An empty list clears the flag, shows
 * the button and writes "nnn" to the "inappads" preference.
 */
package app.download2;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.Purchase;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.BucketSelector;
import viewbinding.MainNewDesignBinding;

/**
 * One object serves three callback interfaces, and each of them acts on the same activity.
 */
public final class PurchaseListener implements PurchasesResponseListener, ActivityResultCallback, PurchasesUpdatedListener {
    public final MainActivityNewUi activity;

    public PurchaseListener(MainActivityNewUi mainActivityNewUi) {
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is cast to Boolean, so registering this callback for a result of
        // another type would throw ClassCastException.
        MainActivityNewUi.onNotificationPermissionResult(activity, (Boolean) obj);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult purchaseResult, List list) {
        MainActivityNewUi.onQueryPurchases(activity, purchaseResult, list);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult purchaseResult, List purchases) {
        // The billing result is only read for its debug message, and only in the no-purchase
        // branch.
        BillingResult billingResult1 = purchaseResult;
        List purchases2 = purchases;
        MainActivityNewUi activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult1, "billingResult1");
        Intrinsics.checkNotNullParameter(purchases2, "purchases");
        System.out.println((Object) "mypurchase 6.5 = ");
        // A purchase hides the subscribe button; without one it shows.
        if (purchases2.size() > 0) {
            // The flag is static, so other code reading BucketSelector.hasPurchase sees the latest
            // query result.
            BucketSelector.hasPurchase = true;
            MainNewDesignBinding binding = activity.binding;
            // The binding is checked before use, and the call below throws when it is not yet
            // assigned.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE.
            binding.subscriptionFab.setVisibility(8);
            Iterator it = purchases2.iterator();
            while (it.hasNext()) {
                Purchase it2 = (Purchase) it.next();
                // Every purchase in the list goes to handlesAlreadyPurchased, in list order.
                activity.handlesAlreadyPurchased(it2);
            }
            return;
        }
        BucketSelector.hasPurchase = false;
        MainNewDesignBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE.
        binding2.subscriptionFab.setVisibility(0);
        System.out.println((Object) Intrinsics.stringPlus("mypurchase 4 = ", billingResult1.getDebugMessage()));
        // Mode 0 is Context.MODE_PRIVATE. apply writes the value without blocking the caller.
        SharedPreferences.Editor edit = activity.getSharedPreferences("whatsapp_pref", 0).edit();
        edit.putString("inappads", "nnn");
        edit.apply();
        // Without a purchase there are no product ids to report
        if (purchases2.isEmpty()) {
            return;
        }
        Purchase purchase = (Purchase) purchases2.get(0);
        Objects.requireNonNull(purchase);
        ArrayList arrayList = new ArrayList();
        JSONObject json;
        try {
            json = new JSONObject(purchase.getOriginalJson());
        } catch (JSONException e) {
            // The Purchase was made from this same JSON.
            throw new IllegalStateException(e);
        }
        if (json.has("productIds")) {
            JSONArray jSONArray = json.optJSONArray("productIds");
            if (jSONArray != null) {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(jSONArray.optString(i));
                }
            }
        } else if (json.has("productId")) {
            arrayList.add(json.optString("productId"));
        }
        System.out.println((Object) ("mypurchase 9 nnndd= " + arrayList));
    }
}
