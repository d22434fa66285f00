/*
 * Binds the fragment_download_main layout to thirty-four typed fields plus adSwitch. inflate uses
 * the caller's parent and attach flag, resolves each id with findViewById, and passes the results
 * to the constructor by position. Unlike the ViewBindings-based classes in this package, it throws
 * nothing when a view is missing. findViewById returns null in that case and the null is stored in
 * the field, so callers must tolerate null references for views absent from the layout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.mauker.materialsearchview.MaterialSearchView;

import com.superdownloadervideo.R;

public final class SearchLayoutBinding {

    /**
     * The final fields are set only by the constructor. adSwitch is the one field left non-final,
     * so inflate can assign it after construction.
     */
    public final ScrollView scrollView;
    public final Button button;
    public final RelativeLayout searchContainer;
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final CheckBox checkBoxThird;
    public final EditText searchEditText;
    public final FrameLayout frameLayout;
    public final ImageView imageViewFirst;
    public final ImageView imageViewSecond;
    public final LinearLayout linearLayoutFirst;
    public final LinearLayout linearLayoutSecond;
    public final LinearLayout linearLayoutThird;
    public final LinearLayout linearLayoutFourth;
    public final LinearLayout linearLayoutFifth;
    public final LinearLayout linearLayoutSixth;
    public final LinearLayout linearLayoutSeventh;
    public final LinearLayout linearLayoutEighth;
    public final LinearLayout linearLayoutNinth;
    public final LinearLayout linearLayoutTenth;
    public final RelativeLayout relativeLayoutSecond;
    public final ProgressBar progressBarFirst;
    public final ProgressBar progressBarSecond;
    public final RecyclerView recyclerViewFirst;
    public final RecyclerView recyclerViewSecond;
    public final RecyclerView recyclerViewThird;
    public final RecyclerView recyclerViewFourth;
    public final RelativeLayout relativeLayoutThird;
    public final MaterialSearchView searchViewFirst;
    public final MaterialSearchView searchViewSecond;
    public final TextView textViewFirst;
    public final TextView textViewSecond;
    public final TextView textViewThird;
    public final WebView webView;
    // The "watch an ad" switch of the old main screen's page (gone on the new one)
    public CompoundButton adSwitch;

    /**
     * Each field takes the argument at its type's
     * position: the FrameLayout becomes frameLayout, and the two ImageViews become imageViewFirst
     * and imageViewSecond. The ten LinearLayouts become linearLayoutFirst to linearLayoutTenth in
     * order. The RelativeLayout after them becomes relativeLayoutSecond, and the one after the
     * RecyclerViews becomes relativeLayoutThird. The ProgressBars, RecyclerViews, search views and
     * TextViews fill First, Second and onward in argument order. The final WebView becomes
     * webView.
     */
    public SearchLayoutBinding(ScrollView scrollView,
                                Button button,
                                RelativeLayout searchContainer,
                                CheckBox checkBoxFirst,
                                CheckBox checkBoxSecond,
                                CheckBox checkBoxThird,
                                EditText searchEditText,
                                FrameLayout frameLayout,
                                ImageView imageViewFirst,
                                ImageView imageViewSecond,
                                LinearLayout linearLayoutFirst,
                                LinearLayout linearLayoutSecond,
                                LinearLayout linearLayoutThird,
                                LinearLayout linearLayoutFourth,
                                LinearLayout linearLayoutFifth,
                                LinearLayout linearLayoutSixth,
                                LinearLayout linearLayoutSeventh,
                                LinearLayout linearLayoutEighth,
                                LinearLayout linearLayoutNinth,
                                LinearLayout linearLayoutTenth,
                                RelativeLayout relativeLayoutSecond,
                                ProgressBar progressBarFirst,
                                ProgressBar progressBarSecond,
                                RecyclerView recyclerViewFirst,
                                RecyclerView recyclerViewSecond,
                                RecyclerView recyclerViewThird,
                                RecyclerView recyclerViewFourth,
                                RelativeLayout relativeLayoutThird,
                                MaterialSearchView searchViewFirst,
                                MaterialSearchView searchViewSecond,
                                TextView textViewFirst,
                                TextView textViewSecond,
                                TextView textViewThird,
                                WebView webView) {
        // Plain field copy with no null checks. Views missing from the layout arrive here as null
        // and stay null.
        this.scrollView = scrollView;
        this.button = button;
        this.searchContainer = searchContainer;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.searchEditText = searchEditText;
        this.frameLayout = frameLayout;
        this.imageViewFirst = imageViewFirst;
        this.imageViewSecond = imageViewSecond;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutFourth = linearLayoutFourth;
        this.linearLayoutFifth = linearLayoutFifth;
        this.linearLayoutSixth = linearLayoutSixth;
        this.linearLayoutSeventh = linearLayoutSeventh;
        this.linearLayoutEighth = linearLayoutEighth;
        this.linearLayoutNinth = linearLayoutNinth;
        this.linearLayoutTenth = linearLayoutTenth;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.progressBarFirst = progressBarFirst;
        this.progressBarSecond = progressBarSecond;
        this.recyclerViewFirst= recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.recyclerViewFourth = recyclerViewFourth;
        this.relativeLayoutThird = relativeLayoutThird;
        this.searchViewFirst = searchViewFirst;
        this.searchViewSecond = searchViewSecond;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.webView = webView;
    }

    /** Inflates layout fragment_download_main, whose ids are the names of the fields. */
    public static SearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflate returns the parent rather than
        // the layout root, so the lookups below search the whole parent. With parent null, the
        // flag has no effect and the detached root is returned.
        View root = inflater.inflate(R.layout.fragment_download_main, parent, attachToParent);
        // findViewById is generic, so each result is cast to the matching parameter type. A view
        // whose id exists with a different class throws ClassCastException here.
        SearchLayoutBinding binding = new SearchLayoutBinding(root.findViewById(R.id.scrollView), root.findViewById(R.id.button),
                root.findViewById(R.id.searchContainer), root.findViewById(R.id.checkBoxFirst),
                root.findViewById(R.id.checkBoxSecond), root.findViewById(R.id.checkBoxThird),
                root.findViewById(R.id.searchEditText), root.findViewById(R.id.frameLayout),
                root.findViewById(R.id.imageViewFirst), root.findViewById(R.id.imageViewSecond),
                root.findViewById(R.id.linearLayoutFirst), root.findViewById(R.id.linearLayoutSecond),
                root.findViewById(R.id.linearLayoutThird), root.findViewById(R.id.linearLayoutFourth),
                root.findViewById(R.id.linearLayoutFifth), root.findViewById(R.id.linearLayoutSixth),
                root.findViewById(R.id.linearLayoutSeventh), root.findViewById(R.id.linearLayoutEighth),
                root.findViewById(R.id.linearLayoutNinth), root.findViewById(R.id.linearLayoutTenth),
                root.findViewById(R.id.relativeLayoutSecond), root.findViewById(R.id.progressBarFirst),
                root.findViewById(R.id.progressBarSecond), root.findViewById(R.id.recyclerViewFirst),
                root.findViewById(R.id.recyclerViewSecond), root.findViewById(R.id.recyclerViewThird),
                root.findViewById(R.id.recyclerViewFourth), root.findViewById(R.id.relativeLayoutThird),
                root.findViewById(R.id.searchViewFirst), root.findViewById(R.id.searchViewSecond),
                root.findViewById(R.id.textViewFirst), root.findViewById(R.id.textViewSecond),
                root.findViewById(R.id.textViewThird), root.findViewById(R.id.webView));
        // Looked up after construction because adSwitch is not a constructor argument. It stays
        // null when no view has this id, and any CompoundButton subclass, such as a Switch or
        // CheckBox, fits.
        binding.adSwitch = root.findViewById(R.id.adSwitch);
        return binding;
    }
}
