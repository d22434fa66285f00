// Part of the Play Billing stand-in (see com.android.billingclient.api.BillingClient): a pending library call, under
// the name the app's copy of its query-timeout runnable (androidx/activity/MultiTaskRunnable case 13) uses. The
// stand-in answers at once, so no call is left pending.
package billingtask;

public interface QueryTask {
    void complete();
}
