package app.purchase;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.supercoders.superdownloadervideo.activities.SubscriptionActivity;
import com.superdownloadervideo.R;

import java.util.List;

import app.ads2.InAppAdsPrefs;
import app.callbacks.PurchaseCallback;
import util.BucketSelector;

/**
 * The subscription screen's answer to "which subscriptions does the user hold" (asked by
 * app/callbacks/PurchaseCallback.java mode 0 once the store is connected, with kind 13): a bought subscription turns
 * the ads off and closes the screen; without one the ads stay on ("whatsapp_pref"/"inappads" = "nnn").
 */
public final class SubscriptionQueryHandler implements PurchasesResponseListener {
    public final PurchaseCallback callback;
    public final int kind;

    public SubscriptionQueryHandler(PurchaseCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        SubscriptionActivity activity = (SubscriptionActivity) callback.owner;
        boolean subscribed = false;
        for (Object purchase : purchases) {
            subscribed |= ((Purchase) purchase).getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        }
        BucketSelector.hasPurchase = subscribed;
        new InAppAdsPrefs(activity).setInAppAds(subscribed ? "yyy" : "nnn");
        if (subscribed) {
            Toast.makeText(activity, R.string.subscribed, Toast.LENGTH_LONG).show();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
