/*
 * Covers two Instagram screens while RemoteSites runs. First, a user search whose result opens a
 * profile, and the profile's floating button saves every item. Second, a followers list for a
 * stored login, whose search box filters it. Results arrive from requests rather than at once, so
 * each check waits with waitFor before counting rows.
 */
package com.supercoders.superdownloadervideo.activities;

import static app.downloader.SiteRun.titles;
import static app.downloader.SiteRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.supercoders.superdownloadervideo.models.instawithlogin.ModelInstagramPref;
import com.superdownloadervideo.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ads2.InstagramPrefsReader;
import remotesites.RemoteSites;

/** The bulk downloader (user search, then a profile whose media are all saved) and the followers list. */
@RunWith(RobolectricTestRunner.class)
public class InstagramBulkDownloaderTest {
    @BeforeClass
    public static void startSites() {
        // Started once before the class's tests and stopped after all of them, so the requests of
        // every test find it running.
        RemoteSites.start();
    }

    @AfterClass
    public static void stopSites() {
        RemoteSites.stop();
    }

    @Test
    public void searchFindsTheUserWhoseProfileMediaAreAllSaved() {
        InstagramBulkDownloaderSearch search = Robolectric.buildActivity(InstagramBulkDownloaderSearch.class).setup().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("natgeo", true);
        RecyclerView results = search.findViewById(R.id.searchResults);
        // setQuery with submit true sends the search; the test then waits until the adapter holds
        // exactly one result row.
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its child views only after measure and layout, so without this
        // pass getChildAt(0) would find no row.
        layOut(results);
        results.getChildAt(0).performClick();
        Intent profileIntent = shadowOf(search).getNextStartedActivity();
        // The profile screen is built from the very intent the search started, and that intent
        // carries the chosen username.
        assertEquals("natgeo", profileIntent.getStringExtra(BulkDownloaderProfileActivity.USERNAME));

        BulkDownloaderProfileActivity profile = Robolectric.buildActivity(BulkDownloaderProfileActivity.class, profileIntent).setup().get();
        waitFor(() -> profile.binding.itemsRecyclerView.getAdapter().getItemCount() == 2);
        profile.binding.fab.performClick();
        // titles() reads back the names of the saved downloads; both items, the photo and the
        // video, must appear in this order.
        assertEquals(List.of("natgeo_photo.jpg", "natgeo_video.mp4"), titles());
    }

    @Test
    public void followersListShowsTheLoggedInUsersFollowersWhichItsSearchFilters() {
        // A ModelInstagramPref is written first so that a login exists when the followers list
        // loads.
        new InstagramPrefsReader(RuntimeEnvironment.getApplication()).write(new ModelInstagramPref("42", "s1"));
        InstagramFollowersList list = Robolectric.buildActivity(InstagramFollowersList.class).setup().get();
        // Both the first pager page and its recycler's adapter appear only after loading, so the
        // wait checks for both.
        waitFor(() -> list.binding.viewPager.getChildCount() > 0
                && ((RecyclerView) list.binding.viewPager.getChildAt(0).findViewById(R.id.followersRecycler)).getAdapter() != null);
        View page = list.binding.viewPager.getChildAt(0);
        RecyclerView users = page.findViewById(R.id.followersRecycler);
        assertEquals(2, users.getAdapter().getItemCount());
        // The count label is the insta_users_count string formatted with 2, the number of
        // followers loaded.
        assertEquals(list.getString(R.string.insta_users_count, 2), ((TextView) page.findViewById(R.id.followersCount)).getText().toString());
        ViewGroup search = page.findViewById(R.id.followersSearch);
        ((EditText) ((ViewGroup) search.getChildAt(0)).getChildAt(0)).setText("follower_2");
        // Typing "follower_2" into the search view's inner EditText narrows the list to one row.
        // No wait comes before this check, so the filter applies as the text changes.
        assertEquals(1, users.getAdapter().getItemCount());
    }

    private static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Exact 1080 by 1920 specs give the list a full screen's size, so its rows are laid out.
        list.layout(0, 0, 1080, 1920);
    }
}
