/*
 * Starts an Instagram bulk search when a query is submitted in a SearchView, and ignores edits
 * while the user types.
 */
package app.callbacks;

import com.supercoders.superdownloadervideo.activities.InstagramBulkDownloaderSearch;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final InstagramBulkDownloaderSearch activity;

    public SearchQueryListener(InstagramBulkDownloaderSearch activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Returning false leaves text changes to the SearchView's default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        System.out.println("hvjksdhfhdkd bb " + query);
        this.activity.loadSearchData(query);
        // Returning false lets the SearchView also run its default submit handling after the
        // search data has been requested.
        return false;
    }
}
