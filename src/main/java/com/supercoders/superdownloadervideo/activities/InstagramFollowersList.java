/*
 * Shows two lists of the logged-in user, followers and following, each on its own pager page with
 * a search box and a count. If no login cookie is stored, the login screen comes first and only a
 * successful result loads the lists; any other result closes this screen. Each list is fetched on
 * its own; its reply builds a fresh adapter for that page and hooks the page's search to it. The
 * adapter keeps the full list and a filtered view, and a tap on a user opens the bulk downloader's
 * profile screen.
 */
package com.supercoders.superdownloadervideo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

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
import java.util.Locale;

import app.ads2.InstagramPrefsReader;
import app.callbacks.BottomBarSelectionListener;
import br.com.mauker.materialsearchview.MaterialSearchView;
import util.BucketSelector;
import viewbinding.FollowersBinding;
import viewbinding.SearchListBinding;

/**
 * The logged-in user's followers and the accounts they follow, a page each (the bottom bar and the pager follow each
 * other, app/callbacks/BottomBarSelectionListener.java kind 2); a page's search filters it by username, and a tap
 * opens the user's profile in the bulk downloader. Without a stored login the Instagram login comes first.
 */
public final class InstagramFollowersList extends AppCompatActivity {
    /**
     * The user id and list name are appended to this base.
     */
    static final String FRIENDSHIPS_URL = "https://i.instagram.com/api/v1/friendships/";
    /**
     * Each name is both the path segment of its request and the order of the pages: page 0 is
     * followers, page 1 is following.
     */
    private static final String[] LISTS = {"followers", "following"};

    public FollowersBinding binding;
    /**
     * One set of page views per entry of LISTS, at the same index.
     */
    private final SearchListBinding[] pages = new SearchListBinding[LISTS.length];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FollowersBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        for (int i = 0; i < LISTS.length; i++) {
            // Inflated without attaching, because the pager adapter adds the page itself.
            View page = getLayoutInflater().inflate(R.layout.page_followers, binding.viewPager, false);
            pages[i] = new SearchListBinding((LinearLayout) page, page.findViewById(R.id.followersRecycler),
                    page.findViewById(R.id.followersSearch), page.findViewById(R.id.followersCount));
            pages[i].recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Always two pages, one for each list.
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                return view == page;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page root is taken as the parent of the recycler view, so the layout must
                // keep the recycler directly under that root.
                View page = (View) pages[position].recyclerView.getParent();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
                container.removeView((View) page);
            }
        });
        // Kind 2 keeps the bottom bar in step when the pager is swiped.
        binding.viewPager.addOnPageChangeListener(new BottomBarSelectionListener(this, 2));
        // A tap on the bottom bar moves the pager to the matching page.
        binding.bottomBar.setOnItemSelectedListener(position -> {
            binding.viewPager.setCurrentItem(position);
            return true;
        });
        // Request code 200 marks the login screen's result.
        if (new InstagramPrefsReader(this).cookie().isEmpty()) {
            startActivityForResult(new Intent(this, InstagramLoginActivity.class), 200);
        } else {
            loadLists();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login loads the lists; cancelling it ends this screen, because without
        // a cookie the requests have nothing to send.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            loadLists();
        } else if (requestCode == 200) {
            finish();
        }
    }

    /** Both lists of the logged-in user. */
    private void loadLists() {
        // One reader supplies both the user id for the URL and the cookie for each request.
        InstagramPrefsReader login = new InstagramPrefsReader(this);
        for (int i = 0; i < LISTS.length; i++) {
            SearchListBinding page = pages[i];
            // E.g. a stored user id of 123 and the list "followers" give the base plus
            // 123/followers/.
            AndroidNetworking.get(FRIENDSHIPS_URL + login.read().getPREFERENCE_USERID() + "/" + LISTS[i] + "/")
                    .addHeaders("Cookie", login.cookie())
                    .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            List<User> users = new ArrayList<>();
                            JSONArray found = response.optJSONArray("users");
                            for (int j = 0; found != null && j < found.length(); j++) {
                                // Here each array entry is the user object itself, unlike the
                                // search reply, where it sits under "user".
                                users.add(new Gson().fromJson(found.optJSONObject(j).toString(), User.class));
                            }
                            show(page, users);
                        }

                        @Override
                        public void onError(ANError error) {
                            // A failed request still shows its page, with a count of 0 and no
                            // users.
                            show(page, new ArrayList<>());
                        }
                    });
        }
    }

    /**
     * Called once per list; the page's search listener is bound to the adapter built here.
     */
    private void show(SearchListBinding page, List<User> users) {
        // The count is that of the full list and does not change when the search filters it.
        page.textView.setText(getString(R.string.insta_users_count, users.size()));
        UsersAdapter adapter = new UsersAdapter(users);
        page.recyclerView.setAdapter(adapter);
        page.searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Pressing search filters the same way as typing.
                return onQueryTextChange(query);
            }

            @Override
            public boolean onQueryTextChange(String text) {
                adapter.filter(text);
                return true;
            }
        });
    }

    /** The users of a page, filtered by username: a picture and the username; a tap opens the profile. */
    private final class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The full list, never changed; filtering reads from it each time.
         */
        private final List<User> users;
        /**
         * Starts as the full list and is replaced by a new filtered list on each search.
         */
        private List<User> shown;

        UsersAdapter(List<User> users) {
            this.users = users;
            this.shown = users;
        }

        /**
         * The match ignores case and surrounding spaces, so a blank query keeps every user.
         */
        void filter(String text) {
            shown = new ArrayList<>();
            for (User user : users) {
                // E.g. " Jo " matches both "john_doe" and "MAJOR", since it is tested as a
                // substring in lowercase.
                if (user.getUsername().toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT))) {
                    shown.add(user);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_user, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Binds from the filtered list, which is the one getItemCount measures.
            User user = shown.get(position);
            ((TextView) holder.itemView.findViewById(R.id.storyUserName)).setText(user.getUsername());
            Glide.with(InstagramFollowersList.this).load(user.getProfilePicUrl())
                    .into((ImageView) holder.itemView.findViewById(R.id.storyUserImage));
            // The username in the extra tells the profile screen whose posts to load.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(InstagramFollowersList.this,
                    BulkDownloaderProfileActivity.class).putExtra(BulkDownloaderProfileActivity.USERNAME, user.getUsername())));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
