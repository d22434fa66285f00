/*
 * Inflates the subscription layout without a parent and resolves its close button, loading text
 * and plan list by id once, in the private constructor. The static inflate factory is the only way
 * to build one.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superdownloadervideo.R;

/** Binding for the subscription screen (activity_subscription.xml): close button, "connecting" text and the plans. */
public final class SubscriptionBinding {
    public final View rootLayout;
    public final View closeButton;
    public final TextView loadingView;
    public final RecyclerView recyclerView;

    private SubscriptionBinding(View root) {
        this.rootLayout = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    /**
     * Because the root is inflated unattached, the caller must place rootLayout in a window or
     * parent itself.
     */
    public static SubscriptionBinding inflate(LayoutInflater inflater) {
        return new SubscriptionBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }
}
