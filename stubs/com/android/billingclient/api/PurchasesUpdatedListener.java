// Stand-in for Play Billing's PurchasesUpdatedListener (see BillingClient): the stand-in makes no purchase, so it
// never calls it.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
