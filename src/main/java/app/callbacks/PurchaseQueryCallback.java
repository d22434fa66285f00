package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.supercoders.superdownloadervideo.activities.MainActivity;

import java.util.List;

/**
 * The old main screen's answer to "which subscriptions does the user hold" (asked by
 * app/callbacks/PurchaseCallback.java once billing is connected, with kind 3).
 */
public final class PurchaseQueryCallback implements PurchasesResponseListener {
    public final MainActivity activity;
    public final int kind;

    public PurchaseQueryCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult result, List purchases) {
        MainActivity.handlePurchases(result, purchases);
        activity.runOnUiThread(activity::showSubscriptionState);
    }
}
