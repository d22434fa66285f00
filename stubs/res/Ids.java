// Stand-in for the R.id of the MaterialSearchView library (not on Maven Central), under the name the app's copy of its
// row holder (app/ui/holder/SuggestionViewHolder.java) uses: the ids of the suggestion row layout
// (res/layout/search_suggestion_item.xml).
package res;

import com.superdownloadervideo.R;

public final class Ids {
    public static final int iv_icon = R.id.iv_icon;
    public static final int tv_str = R.id.tv_str;

    private Ids() {
    }
}
