package app.callbacks;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.SubscriptionActivity;
import com.superdownloadervideo.R;

import java.util.Objects;

import app.base.ActivityContext;
import app.billing.BillingClientWrapper;
import app.billing.BillingConnection;
import app.billing.PurchaseListener;
import app.billing.PurchaseResult;
import app.billing.RuntimeChecks;
import app.purchase.SubscriptionQueryHandler;

public final class PurchaseCallback implements PurchaseListener {
    public final int kind;
    public final ActivityContext owner;

    @Override
    public final void onFailure() {
        switch (kind) {
            case 0: {
                ActivityContext context = (SubscriptionActivity) owner;
                Toast.makeText(context, context.getResources().getString(R.string.yourasrediss), 0).show();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onResult(PurchaseResult result) {
        switch (kind) {
            case 0: {
                try {
                    System.out.println("mypurchase 2 = ");
                    ((TextView) ((SubscriptionActivity) owner).binding.loadingView).setVisibility(8);
                    ((RecyclerView) ((SubscriptionActivity) owner).binding.recyclerView).setVisibility(0);
                    ((SubscriptionActivity) owner).subscriptionHelper.refresh();
                    BillingConnection billing = ((SubscriptionActivity) owner).billing;
                    SubscriptionQueryHandler listener = new SubscriptionQueryHandler(this, 13);
                    Objects.requireNonNull(billing);
                    billing.queryPurchasesAsync("subs", listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                RuntimeChecks.checkNotNullParameter(result, "billingResult");
                try {
                    System.out.println("mypurchase 2 = ");
                    ((MainActivity) owner).loadAllSubscribePackage();
                    BillingClientWrapper wrapper = ((MainActivity) owner).billingClient;
                    RuntimeChecks.checkNotNull(wrapper);
                    MainActivity activity = (MainActivity) owner;
                    PurchaseQueryCallback listener = new PurchaseQueryCallback(activity, 3);
                    ((BillingConnection) wrapper).queryPurchasesAsync("subs", listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    public PurchaseCallback(ActivityContext owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
