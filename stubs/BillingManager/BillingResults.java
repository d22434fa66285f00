// Part of the Play Billing stand-in (see com.android.billingclient.api.BillingClient): the library's fixed result of
// a timed-out call, under the name the app's copies of its timeout runnables (androidx/activity/MultiTaskRunnable
// cases 13 to 16) use.
package BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class BillingResults {
    public static final BillingResult TIMEOUT = BillingResult.newBuilder()
            .setResponseCode(BillingClient.BillingResponseCode.SERVICE_TIMEOUT)
            .setDebugMessage("Timeout communicating with service.").build();

    private BillingResults() {
    }
}
