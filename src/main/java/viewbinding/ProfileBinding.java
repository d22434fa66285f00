/*
 * Holds ten views passed in by the caller and performs no inflation or lookup itself.
 */
package viewbinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileBinding {
    public final RecyclerView itemsRecyclerView;
    public final ProgressBar progressBar;
    public final ImageView backgroundImage;
    public final FloatingActionButton fab;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView emptyText;
    public final ImageView iconImage;
    public final CircleImageView profileImage;

    /**
     * rootView is accepted but not stored. Every other argument goes to the field of the same
     * name, whatever the field declaration order, and nulls are kept as given.
     */
    public ProfileBinding(CoordinatorLayout rootView,
                           FloatingActionButton fab,
                           TextView titleText,
                           TextView nameText,
                           ImageView backgroundImage,
                           CircleImageView profileImage,
                           TextView subtitleText,
                           ProgressBar progressBar,
                           TextView emptyText,
                           RecyclerView itemsRecyclerView,
                           ImageView iconImage) {
        this.fab = fab;
        this.titleText = titleText;
        this.nameText = nameText;
        this.backgroundImage = backgroundImage;
        this.profileImage = profileImage;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
        this.itemsRecyclerView = itemsRecyclerView;
        this.iconImage = iconImage;
    }


}
