// Part of the Play Billing stand-in (see BillingClient): the client. Its connection is BillingManager's
// BillingConnection, the name the app's copy of the library's connection-timeout runnable (MultiTaskRunnable case 15)
// uses; that runnable resets connectionState and service.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import BillingManager.BillingConnection;

public final class BillingClientImpl extends BillingClient {
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    /** One of the four states above. */
    public int connectionState = DISCONNECTED;
    /** The connected service; null unless connected. */
    public Object service;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BillingClientImpl(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public boolean isReady() {
        return connectionState == CONNECTED && service != null;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            mainHandler.post(() -> listener.onBillingSetupFinished(BillingResult.OK));
            return;
        }
        BillingConnection connection = new BillingConnection(this, listener);
        connectionState = CONNECTING;
        mainHandler.post(() -> {
            // endConnection, or a timeout, may have come first.
            if (connectionState == CONNECTING) {
                connectionState = CONNECTED;
                service = connection;
                connection.onResult(BillingResult.OK);
            }
        });
    }

    @Override
    public void endConnection() {
        connectionState = CLOSED;
        service = null;
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!isReady()) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(BillingResult.SERVICE_DISCONNECTED, new ArrayList<>()));
            return;
        }
        List<Purchase> owned = PurchasesForTests.owned(productType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(BillingResult.OK, owned));
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = isReady() ? BillingResult.OK : BillingResult.SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onProductDetailsResponse(result, new ArrayList<>()));
    }
}
