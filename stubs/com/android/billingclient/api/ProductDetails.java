// Stand-in for Play Billing's ProductDetails (see BillingClient): the stand-in lists no product, so none is made.
package com.android.billingclient.api;

public final class ProductDetails {
    private final String productId;

    private ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
