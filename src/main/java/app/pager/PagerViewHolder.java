/*
 * Base holder tying one page view, fixed at construction, to an adapter's page key.
 */
package app.pager;

import android.view.View;

public abstract class PagerViewHolder {
    public final View view;

    public PagerViewHolder(View view) {
        this.view = view;
    }
}
