/*
 * Reacts to the billing client's connection events for two screens chosen by kind. With kind 0,
 * the subscription screen hides its loading text, shows its product list, refreshes its
 * subscription helper and queries active subscriptions; any other kind has the main screen load
 * its subscription packages and then query active subscriptions through a PurchaseQueryCallback. A
 * lost connection shows a toast only on the subscription screen. Both setup paths catch and print
 * any exception, so a failure stops the steps at that point without crashing.
 */
package app.callbacks;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.SubscriptionActivity;
import com.superdownloadervideo.R;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import kotlin.jvm.internal.Intrinsics;
import app.purchase.SubscriptionQueryHandler;

public final class PurchaseCallback implements BillingClientStateListener {
    public final int kind;
    public final AppCompatActivity owner;

    @Override
    public final void onBillingServiceDisconnected() {
        switch (kind) {
            case 0: {
                AppCompatActivity context = (SubscriptionActivity) owner;
                // Duration 0 is Toast.LENGTH_SHORT; the message comes from a string resource of
                // the subscription screen.
                Toast.makeText(context, context.getResources().getString(R.string.yourasrediss), 0).show();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        switch (kind) {
            case 0: {
                try {
                    System.out.println("mypurchase 2 = ");
                    ((TextView) ((SubscriptionActivity) owner).binding.loadingView).setVisibility(8);
                    ((RecyclerView) ((SubscriptionActivity) owner).binding.recyclerView).setVisibility(0);
                    ((SubscriptionActivity) owner).subscriptionHelper.refresh();
                    BillingClient billing = ((SubscriptionActivity) owner).billing;
                    // The handler is built with this callback and code 13 and is called back once
                    // the subscription purchase query completes.
                    SubscriptionQueryHandler listener = new SubscriptionQueryHandler(this, 13);
                    Objects.requireNonNull(billing);
                    // "subs" is the billing library's product type for subscriptions, so only
                    // subscription purchases are returned.
                    billing.queryPurchasesAsync("subs", listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Only this branch checks the billing result for null; kind 0 does not read it.
                Intrinsics.checkNotNullParameter(result, "billingResult");
                try {
                    System.out.println("mypurchase 2 = ");
                    ((MainActivity) owner).loadAllSubscribePackage();
                    BillingClient wrapper = ((MainActivity) owner).billingClient;
                    // A missing billing client makes this throw NullPointerException, which the
                    // catch below prints, so no purchase query is made.
                    Intrinsics.checkNotNull(wrapper);
                    MainActivity activity = (MainActivity) owner;
                    PurchaseQueryCallback listener = new PurchaseQueryCallback(activity, 3);
                    wrapper.queryPurchasesAsync("subs", listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    public PurchaseCallback(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
