package app.download2;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import lib.BillingClientWrapper;
import lib.BillingConnection;
import lib.BillingSetupListener;
import lib.CommonUtils;
import lib.PurchaseResult;

/**
 * After billing setup, this loads the subscription packages and then queries owned subscriptions.
 */
public final class SubscriptionSetupListener implements BillingSetupListener {
    public final MainActivityNewUi activity;

    public SubscriptionSetupListener(MainActivityNewUi mainActivityNewUi) {
        this.activity = mainActivityNewUi;
    }

    @Override
    public final void onSetupFinished(PurchaseResult purchaseResult) {
        CommonUtils.checkNotNullParameter(purchaseResult, "billingResult");
        System.out.println((Object) "mypurchase 2 = ");
        // Runs whatever the setup result reports, because the result is never inspected.
        this.activity.loadAllSubscribePackage();
        BillingClientWrapper billingClientWrapper = this.activity.billingClient;
        CommonUtils.checkNotNull(billingClientWrapper);
        ((BillingConnection) billingClientWrapper).queryPurchasesAsync("subs", new PurchaseListener(this.activity));
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
