/*
 * Keeps the full tray and a shown list, which starts as that same list. The filter computes its
 * matches from the full tray, and publishResults swaps in the new shown list and refreshes.
 * Binding and counting read only shown. Each row shows a username and a profile picture loaded
 * with Glide. A tap casts the fragment to StoriesHost and passes the reel id, so that fragment
 * must implement the interface.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.supercoders.superdownloadervideo.models.storymodels.ModelUsrTray;
import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The stories tray: a row of the users with stories, which the search field filters by username; a tap asks the
 * fragment (a StoriesHost) for that user's stories.
 */
public final class StoryUsersAdapter extends RecyclerView.Adapter<StoryUsersAdapter.UserHolder> implements Filterable {
    /** The screen that shows one user's stories. */
    public interface StoriesHost {
        void loadUserStories(String reelId);
    }

    private final FragmentActivity activity;
    private final List<ModelUsrTray> tray;
    private final Fragment fragment;
    private List<ModelUsrTray> shown;

    public StoryUsersAdapter(FragmentActivity activity, ArrayList<ModelUsrTray> tray, Fragment fragment) {
        this.activity = activity;
        // A null tray becomes an empty list, so filtering and counting work on nothing instead of
        // throwing.
        this.tray = tray == null ? new ArrayList<>() : tray;
        this.fragment = fragment;
        // shown is the same list as tray until the first filter result arrives, and after that it
        // is a new list.
        this.shown = this.tray;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                // Matching is a case-insensitive substring test under Locale.ROOT, so "ann"
                // matches both "Joanna" and "ANNA". An empty query keeps every user, and a null
                // query throws here.
                String wanted = text.toString().toLowerCase(Locale.ROOT);
                List<ModelUsrTray> matches = new ArrayList<>();
                for (ModelUsrTray reel : tray) {
                    if (reel.getUser().getUsername().toLowerCase(Locale.ROOT).contains(wanted)) {
                        matches.add(reel);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                // performFiltering runs on a worker thread, but this method runs on the main
                // thread, so shown is replaced only on the thread that binds rows.
                shown = (List<ModelUsrTray>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(activity).inflate(R.layout.item_story_user, parent, false));
    }

    @Override
    public void onBindViewHolder(UserHolder holder, int position) {
        ModelUsrTray reel = shown.get(position);
        holder.name.setText(reel.getUser().getUsername());
        Glide.with(activity).load(reel.getUser().getProfilePicUrl()).into(holder.image);
        // The cast runs only when a row is tapped, so a fragment that is not a StoriesHost throws
        // ClassCastException at the first tap, not at construction.
        holder.itemView.setOnClickListener(v -> ((StoriesHost) fragment).loadUserStories(reel.getId()));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static final class UserHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;

        UserHolder(View item) {
            super(item);
            image = item.findViewById(R.id.storyUserImage);
            name = item.findViewById(R.id.storyUserName);
        }
    }
}
