package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.superdownloadervideo.R;

/** A row of the supported-sites list (layout recdisplayallwebsites_item): icon, name and "not working" badge. */
public final class WebsiteViewHolder extends RecyclerView.ViewHolder {
    public final ImageView websiteIcon;
    public final TextView websiteName;
    public final View statusBadge;

    public WebsiteViewHolder(View view) {
        super(view);
        websiteIcon = view.findViewById(R.id.website_icon);
        websiteName = view.findViewById(R.id.website_name);
        statusBadge = view.findViewById(R.id.status_badge);
    }
}
