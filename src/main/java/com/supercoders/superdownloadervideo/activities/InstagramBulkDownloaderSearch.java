/*
 * Runs a user search against Instagram and shows the matches in a grid. The search view's listener
 * calls loadSearchData, which sends the query with the stored login cookie; the reply replaces the
 * shared users list and showResults updates the progress, empty text and grid. A tap on a user
 * opens their profile screen with the username as the extra. The back button goes through
 * ViewClickHandler kind 3 to handleClick.
 */
package com.supercoders.superdownloadervideo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.supercoders.superdownloadervideo.models.instawithlogin.User;
import com.superdownloadervideo.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads2.InstagramPrefsReader;
import app.callbacks.SearchQueryListener;
import app.callbacks.ViewClickHandler;
import util.BucketSelector;

/**
 * The bulk downloader, first step: a search for Instagram users (app/callbacks/SearchQueryListener.java); a found
 * user opens their profile, whose media can all be saved (BulkDownloaderProfileActivity).
 */
public final class InstagramBulkDownloaderSearch extends AppCompatActivity {
    /**
     * The trimmed, URI-encoded query is appended to this base.
     */
    static final String SEARCH_URL = "https://www.instagram.com/web/search/topsearch/?context=user&query=";

    /**
     * Shared by the request callbacks and the adapter, and replaced as a whole by each reply.
     */
    private final List<User> users = new ArrayList<>();
    private RecyclerView results;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instagram_bulk_search);
        findViewById(R.id.searchBack).setOnClickListener(new ViewClickHandler(this, 3));
        ((SearchView) findViewById(R.id.searchView)).setOnQueryTextListener(new SearchQueryListener(this));
        results = findViewById(R.id.searchResults);
        // Four users per row.
        results.setLayoutManager(new GridLayoutManager(this, 4));
        results.setAdapter(new UsersAdapter());
    }

    /** Asks Instagram for the users that match query, and lists them. */
    public void loadSearchData(String query) {
        // The progress shows and the empty text hides while the request is open.
        findViewById(R.id.searchProgress).setVisibility(View.VISIBLE);
        findViewById(R.id.searchEmpty).setVisibility(View.GONE);
        // Leading and trailing spaces are trimmed, so " ana " and "ana" send the same query.
        AndroidNetworking.get(SEARCH_URL + Uri.encode(query.trim()))
                .addHeaders("Cookie", new InstagramPrefsReader(this).cookie())
                .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Cleared first, so each reply replaces the previous results instead of
                        // adding to them.
                        users.clear();
                        JSONArray found = response.optJSONArray("users");
                        // A reply without a users array skips the loop and leaves an empty list,
                        // which shows the empty text.
                        for (int i = 0; found != null && i < found.length(); i++) {
                            // Each entry wraps its user object under a "user" key; only that inner
                            // object is mapped to User.
                            users.add(new Gson().fromJson(found.optJSONObject(i).optJSONObject("user").toString(), User.class));
                        }
                        showResults();
                    }

                    @Override
                    public void onError(ANError error) {
                        // A failed search also clears the list, so results from an earlier query
                        // never stay on screen.
                        users.clear();
                        showResults();
                    }
                });
    }

    private void showResults() {
        findViewById(R.id.searchProgress).setVisibility(View.GONE);
        // The empty text shows only when there are no users.
        findViewById(R.id.searchEmpty).setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        results.getAdapter().notifyDataSetChanged();
    }

    /** The back button (app/callbacks/ViewClickHandler.java kind 3). */
    public static void handleClick(InstagramBulkDownloaderSearch activity, View view) {
        // The back button is the only view routed here, so the screen just closes.
        activity.finish();
    }

    /** The users found: a picture and the username; a tap opens the profile. */
    private final class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_user, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            User user = users.get(position);
            ((TextView) holder.itemView.findViewById(R.id.storyUserName)).setText(user.getUsername());
            Glide.with(InstagramBulkDownloaderSearch.this).load(user.getProfilePicUrl())
                    .into((ImageView) holder.itemView.findViewById(R.id.storyUserImage));
            // The profile screen reads the username from this extra and loads that user's posts.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(InstagramBulkDownloaderSearch.this,
                    BulkDownloaderProfileActivity.class).putExtra(BulkDownloaderProfileActivity.USERNAME, user.getUsername())));
        }

        @Override
        public int getItemCount() {
            return users.size();
        }
    }
}
