// Test hook of the Play Billing stand-in (see BillingClient). The stand-in owns no purchase, so the app stays unpaid;
// only a test's own call to add() gives it one. No app code calls this class.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class PurchasesForTests {
    private static final List<Purchase> subs = new ArrayList<>();
    private static final List<Purchase> inapp = new ArrayList<>();

    private PurchasesForTests() {
    }

    /** For tests only: from now on, queryPurchasesAsync(productType) lists this purchase too. */
    public static synchronized void add(String productType, Purchase purchase) {
        (BillingClient.ProductType.SUBS.equals(productType) ? subs : inapp).add(purchase);
    }

    /** For tests only: back to no purchase. */
    public static synchronized void clear() {
        subs.clear();
        inapp.clear();
    }

    static synchronized List<Purchase> owned(String productType) {
        return new ArrayList<>(BillingClient.ProductType.SUBS.equals(productType) ? subs : inapp);
    }
}
