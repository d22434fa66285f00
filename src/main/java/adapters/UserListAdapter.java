/*
 * Keeps the caller's list of usernames and a separate shown copy. add moves a name to the front
 * and resets shown to a copy of the whole list, which drops any active filter. The filter instead
 * rebuilds shown from its matches. Each row is the platform's simple_list_item_1 text view, and a
 * tap passes that row's name to the consumer.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The usernames whose stories were asked for on the paste-a-link page, newest first; the search
 * field filters them by the text typed, and a tap asks for that user's stories again.
 */
public final class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserHolder> implements Filterable {
    /**
     * The caller's list is kept and changed in place by add, so the caller also sees the new
     * order.
     */
    private final List<String> users;
    private final Consumer<String> onUserClick;
    private List<String> shown;

    public UserListAdapter(List<String> users, Consumer<String> onUserClick) {
        this.users = users;
        this.onUserClick = onUserClick;
        // This copy keeps later changes to users from altering the displayed rows until they are
        // published.
        this.shown = new ArrayList<>(users);
    }

    /** Puts username first in the list (once). */
    public void add(String username) {
        // remove drops only the first equal entry, which keeps each name once while add is the
        // only way names get in. For example, [b, a] with add("a") gives [a, b].
        users.remove(username);
        users.add(0, username);
        // Resetting shown shows every name again, even if a filter was active before the add.
        shown = new ArrayList<>(users);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                String wanted = text.toString().toLowerCase(Locale.ROOT);
                List<String> matches = new ArrayList<>();
                for (String user : users) {
                    // This is a case-insensitive substring test, so empty text keeps all names and
                    // "JO" matches "john".
                    if (user.toLowerCase(Locale.ROOT).contains(wanted)) {
                        matches.add(user);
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
                shown = (List<String>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UserHolder holder, int position) {
        String user = shown.get(position);
        holder.name.setText(user);
        // The listener captures this row's name, so a tap reports exactly the name shown on the
        // row.
        holder.itemView.setOnClickListener(v -> onUserClick.accept(user));
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    static final class UserHolder extends RecyclerView.ViewHolder {
        final TextView name;

        UserHolder(View item) {
            super(item);
            name = item.findViewById(android.R.id.text1);
        }
    }
}
