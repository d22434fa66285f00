/*
 * Holds a RecyclerView, a MaterialSearchView and a TextView supplied by the caller. It does no
 * inflation.
 */
package viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.mauker.materialsearchview.MaterialSearchView;

public final class SearchListBinding {

    public final RecyclerView recyclerView;
    public final MaterialSearchView searchView;
    public final TextView textView;

    /**
     * rootView is accepted but not kept. The other three arguments are stored as given.
     */
    public SearchListBinding(LinearLayout rootView,
                              RecyclerView recyclerView,
                              MaterialSearchView searchView,
                              TextView textView) {
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.textView = textView;
    }


}
