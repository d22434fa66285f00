/*
 * Responds to the end of billing setup by loading subscription packages and then asking for
 * existing subscription purchases, with the answer going to a new PurchaseListener. The activity's
 * billingClient must be assigned before setup finishes.
 */
package app.download2;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionSetupListener implements BillingClientStateListener {
    public final MainActivityNewUi activity;

    public SubscriptionSetupListener(MainActivityNewUi mainActivityNewUi) {
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult purchaseResult) {
        Intrinsics.checkNotNullParameter(purchaseResult, "billingResult");
        System.out.println((Object) "mypurchase 2 = ");
        // Packages are loaded before the purchase query is sent.
        this.activity.loadAllSubscribePackage();
        BillingClient billingClientWrapper = this.activity.billingClient;
        // Throws if the activity's billingClient is null at this point.
        Intrinsics.checkNotNull(billingClientWrapper);
        // "subs" is the billing library's subscription product type.
        billingClientWrapper.queryPurchasesAsync("subs", new PurchaseListener(this.activity));
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
