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

/**
 * Holds the search screen's views. Nothing is looked up or null-checked here, so the caller must
 * supply all thirty-four views.
 */
public final class SearchLayoutBinding {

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
     * Parameter names do not follow the fields. Each field takes the argument at its type's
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
                                FrameLayout linearLayoutNinth,
                                ImageView linearLayoutTenth,
                                ImageView frameLayout,
                                LinearLayout textViewFirst,
                                LinearLayout linearLayoutFirst,
                                LinearLayout linearLayoutSecond,
                                LinearLayout linearLayoutFifth,
                                LinearLayout linearLayoutSeventh,
                                LinearLayout linearLayoutEighth,
                                LinearLayout linearLayoutThird,
                                LinearLayout linearLayoutFourth,
                                LinearLayout linearLayoutSixth,
                                LinearLayout relativeLayoutThird,
                                RelativeLayout progressBarFirst,
                                ProgressBar recyclerViewSecond,
                                ProgressBar searchViewFirst,
                                RecyclerView progressBarSecond,
                                RecyclerView recyclerViewFirst,
                                RecyclerView linearLayoutTwelve,
                                RecyclerView recyclerViewThird,
                                RelativeLayout recyclerViewFourth,
                                MaterialSearchView imageViewFirst,
                                MaterialSearchView imageViewSecond,
                                TextView progressBarSecond2,
                                TextView linearLayout,
                                TextView searchViewSecond,
                                WebView relativeLayoutSecond) {
        this.scrollView = scrollView;
        this.button = button;
        this.searchContainer = searchContainer;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.searchEditText = searchEditText;
        this.frameLayout = linearLayoutNinth;
        this.imageViewFirst = linearLayoutTenth;
        this.imageViewSecond = frameLayout;
        this.linearLayoutFirst = textViewFirst;
        this.linearLayoutSecond = linearLayoutFirst;
        this.linearLayoutThird = linearLayoutSecond;
        this.linearLayoutFourth = linearLayoutFifth;
        this.linearLayoutFifth = linearLayoutSeventh;
        this.linearLayoutSixth = linearLayoutEighth;
        this.linearLayoutSeventh = linearLayoutThird;
        this.linearLayoutEighth = linearLayoutFourth;
        this.linearLayoutNinth = linearLayoutSixth;
        this.linearLayoutTenth = relativeLayoutThird;
        this.relativeLayoutSecond = progressBarFirst;
        this.progressBarFirst = recyclerViewSecond;
        this.progressBarSecond = searchViewFirst;
        this.recyclerViewFirst= progressBarSecond;
        this.recyclerViewSecond = recyclerViewFirst;
        this.recyclerViewThird = linearLayoutTwelve;
        this.recyclerViewFourth = recyclerViewThird;
        this.relativeLayoutThird = recyclerViewFourth;
        this.searchViewFirst = imageViewFirst;
        this.searchViewSecond = imageViewSecond;
        this.textViewFirst = progressBarSecond2;
        this.textViewSecond = linearLayout;
        this.textViewThird = searchViewSecond;
        this.webView = relativeLayoutSecond;
    }

    /** Inflates layout fragment_download_main, whose ids are the names of the fields. */
    public static SearchLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_download_main, parent, attachToParent);
        SearchLayoutBinding binding = new SearchLayoutBinding((ScrollView) root.findViewById(R.id.scrollView), root.findViewById(R.id.button),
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
        binding.adSwitch = root.findViewById(R.id.adSwitch);
        return binding;
    }
}
