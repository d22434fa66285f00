/*
 * Routes both change and invalidation notices to the owning PagerView's dataSetChanged, so the
 * pager handles the two events alike.
 */
package app.pager;

import android.database.DataSetObserver;

public final class AdapterDataObserver extends DataSetObserver {
    public final PagerView owner;

    public AdapterDataObserver(PagerView pagerView) {
        this.owner = pagerView;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        this.owner.dataSetChanged();
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        this.owner.dataSetChanged();
    }
}
