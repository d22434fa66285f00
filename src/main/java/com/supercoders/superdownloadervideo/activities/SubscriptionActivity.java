package com.supercoders.superdownloadervideo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;

import app.callbacks.PurchaseCallback;
import app.callbacks.ViewClickHandler;
import app.purchase.SubscriptionHelper;
import app.purchase.SubscriptionQueryHandler;
import viewbinding.SubscriptionBinding;

/**
 * The subscription screen, opened from both main screens: once the store answers
 * (app/callbacks/PurchaseCallback.java mode 0) it lists the plans and asks which subscription the user holds
 * (app/purchase/SubscriptionQueryHandler.java); the close button is app/callbacks/ViewClickHandler.java kind 5.
 */
public final class SubscriptionActivity extends AppCompatActivity {
    public static final int requestCode = 0;

    public SubscriptionBinding binding;
    public SubscriptionHelper subscriptionHelper;
    public BillingClient billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SubscriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        binding.closeButton.setOnClickListener(new ViewClickHandler(this, 5));
        subscriptionHelper = new SubscriptionHelper(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(subscriptionHelper);
        PurchaseCallback callback = new PurchaseCallback(this, 0);
        // Purchases made while the screen is open are judged like the owned ones
        billing = BillingClient.newBuilder(this).setListener((result, purchases) -> new SubscriptionQueryHandler(callback, 13)
                .onQueryPurchasesResponse(result, purchases == null ? new ArrayList<>() : purchases)).enablePendingPurchases().build();
        billing.startConnection(callback);
    }

    @Override
    protected void onDestroy() {
        billing.endConnection();
        super.onDestroy();
    }
}
