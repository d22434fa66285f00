/*
 * Single no-argument callback for a data set change notice.
 */
package app.pager;

public interface DataSetChangeCallback {
    void onDataSetChanged();
}
