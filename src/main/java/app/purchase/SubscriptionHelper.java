/*
 * Adapter with one row per id in R.array.subscription_ids, titled from R.array.subscription_titles
 * at the same index, and marked offered when the store's latest product-details reply includes
 * that id. refresh asks the activity's billing client about every id as a SUBS product. The reply
 * is handled on the UI thread: it replaces the offered set and redraws all rows. Until a reply
 * arrives, every row shows not offered.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.supercoders.superdownloadervideo.activities.SubscriptionActivity;
import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The plans of the subscription screen (the app's subscription products, R.array.subscription_ids), each shown with
 * whether the store offers it now; refresh() asks the store.
 */
public final class SubscriptionHelper extends RecyclerView.Adapter<SubscriptionHelper.PlanHolder> {
    private final SubscriptionActivity activity;
    private final String[] ids;
    /**
     * Read by the same index as ids, so this array must be at least as long as ids or
     * onBindViewHolder throws.
     */
    private final String[] titles;
    /**
     * The ids in the last reply; only the UI thread changes or reads it.
     */
    private final Set<String> offered = new HashSet<>();

    public SubscriptionHelper(SubscriptionActivity activity) {
        this.activity = activity;
        this.ids = activity.getResources().getStringArray(R.array.subscription_ids);
        this.titles = activity.getResources().getStringArray(R.array.subscription_titles);
    }

    public void refresh() {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        activity.billing.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> activity.runOnUiThread(() -> {
                    // Clearing first means an id missing from a later reply shows as not offered;
                    // the result code is not checked, so a reply with no products marks every row
                    // not offered.
                    offered.clear();
                    for (ProductDetails product : details) {
                        offered.add(product.getProductId());
                    }
                    notifyDataSetChanged();
                }));
    }

    @Override
    public int getItemCount() {
        // The row count comes from ids, not titles.
        return ids.length;
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(activity).inflate(R.layout.item_subscription_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, int position) {
        holder.title.setText(titles[position]);
        holder.state.setText(offered.contains(ids[position]) ? R.string.plan_offered : R.string.plan_not_offered);
    }

    static final class PlanHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView state;

        PlanHolder(View view) {
            super(view);
            title = view.findViewById(R.id.plan_title);
            state = view.findViewById(R.id.plan_state);
        }
    }
}
