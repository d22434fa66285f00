// Stand-in for the MaterialSearchView library (not on Maven Central): a search box over the list of the queries
// submitted before. It tells its OnQueryTextListener of each change of the text and of each submitted query (the
// keyboard's search or enter key); a submitted query joins the history, and a tapped history row is submitted again.
package br.com.mauker.materialsearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.ui.holder.SuggestionAdapter;
import app.ui.holder.SuggestionItem;
import com.superdownloadervideo.R;

import java.util.ArrayList;

public class MaterialSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    private final EditText searchText;
    private final SuggestionAdapter adapter = new SuggestionAdapter();
    /**
     * History lives only in memory here and is lost with the view, unlike the library, which
     * stores its queries in a database.
     */
    private final ArrayList<SuggestionItem> history = new ArrayList<>();
    private OnQueryTextListener listener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        searchText = new EditText(context);
        searchText.setHint(R.string.search_hint);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Typed text does not filter the rows here, whereas the library narrows its
                    // suggestions to the text.
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                submit(view.getText().toString());
                return true;
            }
            return false;
        });
        ListView suggestions = new ListView(context);
        suggestions.setAdapter(adapter);
        suggestions.setOnItemClickListener((parent, view, position, id) -> {
            String query = adapter.getItem(position).getText();
            searchText.setText(query);
            submit(query);
        });
        column.addView(searchText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(suggestions, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnQueryTextListener(OnQueryTextListener onQueryTextListener) {
        listener = onQueryTextListener;
    }

    private void submit(String query) {
        if (query.trim().isEmpty()) {
            return;
        }
        if (listener != null) {
            listener.onQueryTextSubmit(query);
        }
        history.removeIf(item -> item.getText().equalsIgnoreCase(query));
        history.add(0, new SuggestionItem(query, true));
        adapter.setItems(history);
    }
}
