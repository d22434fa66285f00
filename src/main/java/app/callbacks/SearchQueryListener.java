package app.callbacks;

import com.supercoders.superdownloadervideo.activities.InstagramBulkDownloaderSearch;

import app.resources.QueryTextListener;

/**
 * Typing is ignored; only a submitted query is printed and passed to loadSearchData.
 */
public final class SearchQueryListener implements QueryTextListener {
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
        com.google.android.gms.measurement.internal.aux_2.YJKfr("hvjksdhfhdkd bb ", str, System.out);
        this.activity.loadSearchData(str);
        return false;
    }
}
