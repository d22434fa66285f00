package app.download2;

import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import com.android.billingclient.api.Purchase;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lib.CommonUtils;
import lib.PurchaseResult;
import lib.PurchasesHandler;
import lib.QueryPurchasesListener;
import org.json.JSONArray;
import text.StringHelper;
import util.BucketSelector;
import viewbinding.MainNewDesignBinding;

/**
 * One instance handles purchase updates, purchase query results and an activity result for the
 * given activity.
 */
public final class PurchaseListener implements PurchasesHandler, ActivityResultCallback, QueryPurchasesListener {
    public final MainActivityNewUi activity;

    public PurchaseListener(MainActivityNewUi mainActivityNewUi) {
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result must be a Boolean, or this cast fails.
        MainActivityNewUi.setBillingReady(activity, (Boolean) obj);
    }

    @Override
    public final void onQueryResult(PurchaseResult purchaseResult, List list) {
        MainActivityNewUi.onQueryPurchases(activity, purchaseResult, list);
    }

    @Override
    public final void handlePurchases(PurchaseResult purchaseResult, List purchases) {
        PurchaseResult billingResult1 = purchaseResult;
        List purchases2 = purchases;
        MainActivityNewUi activity = this.activity;
        CommonUtils.checkNotNullParameter(activity, "this$0");
        CommonUtils.checkNotNullParameter(billingResult1, "billingResult1");
        CommonUtils.checkNotNullParameter(purchases2, "purchases");
        System.out.println((Object) "mypurchase 6.5 = ");
        // Both branches hide the subscribe button. Only the purchase flag and the follow-up work
        // differ.
        if (purchases2.size() > 0) {
            BucketSelector.hasPurchase = true;
            MainNewDesignBinding binding = activity.binding;
            if (binding == null) {
                CommonUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE.
            binding.subscriptionFab.setVisibility(8);
            Iterator it = purchases2.iterator();
            while (it.hasNext()) {
                Purchase it2 = (Purchase) it.next();
                // Each purchase is passed on in list order.
                activity.handlesAlreadyPurchased(it2);
            }
            return;
        }
        BucketSelector.hasPurchase = false;
        MainNewDesignBinding binding2 = activity.binding;
        if (binding2 == null) {
            CommonUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.subscriptionFab.setVisibility(8);
        System.out.println((Object) StringHelper.plus("mypurchase 4 = ", billingResult1.message));
        // The preferences file is opened in private mode (0). apply() writes in the background.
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
        // A "productIds" array takes precedence over a single "productId". With neither, the list
        // stays empty and only the log line shows it.
        if (purchase.ahx.has("productIds")) {
            JSONArray jSONArray = purchase.ahx.optJSONArray("productIds");
            if (jSONArray != null) {
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    arrayList.add(jSONArray.optString(i));
                }
            }
        } else if (purchase.ahx.has("productId")) {
            arrayList.add(purchase.ahx.optString("productId"));
        }
        System.out.println((Object) ("mypurchase 9 nnndd= " + arrayList));
    }
}
