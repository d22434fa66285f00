// Part of the Play Billing stand-in (see com.android.billingclient.api.BillingClient): the client's connection to
// the billing service, under the name the app's copy of the library's connection-timeout runnable
// (androidx/activity/MultiTaskRunnable case 15) uses.
package BillingManager;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingConnection {
    public final BillingClientImpl client;
    private final BillingClientStateListener listener;

    public BillingConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Reports how the connection ended up to the listener that startConnection was given. */
    public void onResult(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }
}
