// Stand-in for the MaterialSearchView library's (not on Maven Central) suggestion list adapter, under the name the app's
// copy of its row holder uses: rows of res/layout/search_suggestion_item.xml, each bound by a SuggestionViewHolder.
package app.ui.holder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.superdownloadervideo.R;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionAdapter extends BaseAdapter {
    private final List<SuggestionItem> items = new ArrayList<>();

    public void setItems(List<SuggestionItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public int getTextColor() {
        return Color.BLACK;
    }

    public int getHistoryIcon() {
        return android.R.drawable.ic_menu_recent_history;
    }

    public int getSuggestionIcon() {
        return android.R.drawable.ic_menu_search;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public SuggestionItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_suggestion_item, parent, false);
            row.setTag(new SuggestionViewHolder(this, row));
        }
        ((SuggestionViewHolder) row.getTag()).bindItem(getItem(position));
        return row;
    }
}
