package app.callbacks;

import com.supercoders.superdownloadervideo.activities.InstagramBulkDownloaderSearch;

import androidx.appcompat.widget.SearchView;

/**
 * Typing is ignored; only a submitted query is printed and passed to loadSearchData.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final InstagramBulkDownloaderSearch activity;

    public SearchQueryListener(InstagramBulkDownloaderSearch instagramBulkDownloaderSearch) {
        this.activity = instagramBulkDownloaderSearch;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        System.out.println("hvjksdhfhdkd bb " + str);
        this.activity.loadSearchData(str);
        return false;
    }
}
