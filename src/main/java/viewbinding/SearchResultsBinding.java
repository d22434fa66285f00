/*
 * Holds thirteen views passed in by the caller, grouped as a scroll view, check boxes, linear
 * layouts, progress bars, RecyclerViews and androidx SearchViews. It does no inflation or lookup
 * and stores every argument as given, nulls included.
 */
package viewbinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchResultsBinding {
    public final ScrollView scrollView;
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final ProgressBar progressBarFirst;
    public final ProgressBar progressBarSecond;
    public final LinearLayout linearLayoutFirst;
    public final LinearLayout linearLayoutSecond;
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final RecyclerView recyclerViewThird;
    public final RecyclerView recyclerViewFourth;
    /**
     * Uses the androidx.appcompat SearchView, not the MaterialSearchView that SearchLayoutBinding
     * and SearchListBinding use.
     */
    public final SearchView searchViewFirst;
    public final SearchView searchViewSecond;

    /**
     * Argument order differs from field order: the linear layouts come before the progress bars
     * here. Positional callers must follow this signature, not the field list.
     */
    public SearchResultsBinding(ScrollView scrollView, CheckBox checkBoxFirst,
                                 CheckBox checkBoxSecond,
                                 LinearLayout linearLayoutFirst,
                                 LinearLayout linearLayoutSecond,
                                 ProgressBar progressBarFirst,
                                 ProgressBar progressBarSecond,
                                 RecyclerView recyclerViewFirst,
                                 RecyclerView recyclerViewSecond,
                                 RecyclerView recyclerViewThird,
                                 RecyclerView recyclerViewFourth,
                                 SearchView searchViewFirst,
                                 SearchView searchViewSecond) {
        this.scrollView = scrollView;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.progressBarFirst = progressBarFirst;
        this.progressBarSecond = progressBarSecond;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.recyclerViewFourth = recyclerViewFourth;
        this.searchViewFirst = searchViewFirst;
        this.searchViewSecond = searchViewSecond;
    }


}
