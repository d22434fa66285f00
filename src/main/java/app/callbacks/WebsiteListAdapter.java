/*
 * Shows website entries in a RecyclerView, one row per RecDisplayAllWebsitesModel. A row whose
 * show flag is "true" gets an icon loaded by Glide from the entry's url, the entry's name and a
 * badge that is visible only when the entry's status is "false". Any other row is cleared.
 */
package app.callbacks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.supercoders.superdownloadervideo.models.RecDisplayAllWebsitesModel;
import com.superdownloadervideo.R;

import java.util.ArrayList;

public final class WebsiteListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The list is read directly on every call, so the RecyclerView sees changes only after the
     * adapter is notified of them.
     */
    public ArrayList websites;

    public WebsiteListAdapter(Context context, ArrayList websites) {
        this.context = context;
        this.websites = websites;
    }

    @Override
    public int getItemCount() {
        return this.websites.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means no parent is used to resolve the item's layout
        // parameters.
        return new WebsiteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.recdisplayallwebsites_item, null, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // A null show flag or status makes the equals calls below throw NullPointerException.
        WebsiteViewHolder holder = (WebsiteViewHolder) viewHolder;
        // The match is case-sensitive: rows whose show flag is not exactly "true" are emptied of
        // the icon, name and badge a recycled holder may still show.
        if (((RecDisplayAllWebsitesModel) this.websites.get(position)).getWebsitesshowtatue().equals("true")) {
            // A new Glide load into the icon view replaces any earlier request on it, so a
            // recycled row does not keep a stale icon.
            Glide.with(this.context).load(((RecDisplayAllWebsitesModel) this.websites.get(position)).getWebsiteurl()).into(holder.websiteIcon);
            holder.websiteName.setText(((RecDisplayAllWebsitesModel) this.websites.get(position)).getWebsitename());
            // The badge shows only for a status of exactly "false". Any other value, for example
            // "False", hides it.
            if (((RecDisplayAllWebsitesModel) this.websites.get(position)).getWebsitestatue().equals("false")) {
                holder.statusBadge.setVisibility(View.VISIBLE);
            } else {
                holder.statusBadge.setVisibility(View.INVISIBLE);
            }
        } else {
            // Clearing the view's Glide request cancels any load still pending for a recycled
            // holder.
            Glide.with(this.context).clear(holder.websiteIcon);
            holder.websiteName.setText("");
            holder.statusBadge.setVisibility(View.INVISIBLE);
        }
    }
}
