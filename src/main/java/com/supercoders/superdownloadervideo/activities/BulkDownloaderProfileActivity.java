/*
 * Shows one Instagram user's profile and saves all of its posts' media. onCreate wires the views,
 * then asks for the profile with the stored login cookie; the reply fills the name, the picture
 * and the shared posts list, and showPosts refreshes the header and the grid. The grid adapter,
 * showPosts and handleClick all read that one posts list, so the save button has something to save
 * only once a reply has filled it. Both buttons go through the same click handler, and handleClick
 * tells them apart by which view was tapped.
 */
package com.supercoders.superdownloadervideo.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.supercoders.superdownloadervideo.models.storymodels.ModelEdNode;
import com.supercoders.superdownloadervideo.models.storymodels.ModelGetEdgetoNode;
import com.supercoders.superdownloadervideo.models.storymodels.ModelNode;
import com.superdownloadervideo.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ads2.InstagramPrefsReader;
import app.callbacks.ViewClickHandler;
import download.DownloadHelper;
import util.BucketSelector;
import viewbinding.ProfileBinding;

/**
 * The bulk downloader, second step: an Instagram profile (its picture, names and posts); the button saves every
 * photo and video of its posts, carousels included.
 */
public final class BulkDownloaderProfileActivity extends AppCompatActivity {
    /**
     * Intent extra key holding the username; the search and followers screens put it in, and here
     * it names the title, the request and every saved file.
     */
    public static final String USERNAME = "username";
    /**
     * The username is URI-encoded and appended to this base.
     */
    static final String PROFILE_URL = "https://i.instagram.com/api/v1/users/web_profile_info/?username=";

    /**
     * Public because the static handleClick compares the tapped view against these views.
     */
    public ProfileBinding binding;
    /**
     * Filled once, only by a successful reply, and it stays empty after an error.
     */
    private final List<ModelNode> posts = new ArrayList<>();
    private String username;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_profile);
        binding = new ProfileBinding(findViewById(R.id.profileRoot), findViewById(R.id.fab),
                findViewById(R.id.titleText), findViewById(R.id.nameText), findViewById(R.id.backgroundImage),
                findViewById(R.id.profileImage), findViewById(R.id.subtitleText), findViewById(R.id.progressBar),
                findViewById(R.id.emptyText), findViewById(R.id.itemsRecyclerView), findViewById(R.id.iconImage));
        // The same handler kind is used for both buttons; handleClick decides by view identity.
        binding.fab.setOnClickListener(new ViewClickHandler(this, 0));
        binding.iconImage.setOnClickListener(new ViewClickHandler(this, 0));
        // Three posts per row.
        binding.itemsRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.itemsRecyclerView.setAdapter(new PostsAdapter());
        username = getIntent().getStringExtra(USERNAME);
        binding.titleText.setText(username);
        AndroidNetworking.get(PROFILE_URL + Uri.encode(username))
                .addHeaders("Cookie", new InstagramPrefsReader(this).cookie())
                .addHeaders("User-Agent", BucketSelector.UserAgentsList[0]).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The profile sits under data.user in the reply.
                        JSONObject user = response.optJSONObject("data").optJSONObject("user");
                        binding.nameText.setText(user.optString("full_name"));
                        Glide.with(BulkDownloaderProfileActivity.this).load(user.optString("profile_pic_url")).into(binding.profileImage);
                        // Gson turns the timeline media object into a list of edges, each wrapping
                        // one post node.
                        ModelGetEdgetoNode media = new Gson().fromJson(user.optJSONObject("edge_owner_to_timeline_media").toString(), ModelGetEdgetoNode.class);
                        for (ModelEdNode edge : media.getModelEdNodes()) {
                            posts.add(edge.getModelNode());
                        }
                        // Called on success and on error alike, so the progress bar always goes
                        // away.
                        showPosts();
                    }

                    @Override
                    public void onError(ANError error) {
                        // On failure posts stays empty, so the empty text and a count of 0 show.
                        showPosts();
                    }
                });
    }

    private void showPosts() {
        binding.progressBar.setVisibility(View.GONE);
        // The post count fills the string's placeholder, e.g. 12 posts gives that string with 12.
        binding.subtitleText.setText(getString(R.string.insta_posts, posts.size()));
        binding.emptyText.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.itemsRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The profile's buttons (app/callbacks/ViewClickHandler.java kind 0): back, or save every post's media. */
    public static void handleClick(BulkDownloaderProfileActivity activity, View view) {
        // The back icon ends the screen without saving.
        if (view == activity.binding.iconImage) {
            activity.finish();
            return;
        }
        // Nothing loaded, either because the reply failed or the profile has no posts.
        if (activity.posts.isEmpty()) {
            BucketSelector.showToast(activity, activity.getString(R.string.insta_no_post));
            return;
        }
        for (ModelNode post : activity.posts) {
            List<ModelNode> media = new ArrayList<>();
            // A post without sidecar children is one photo or video, so it is saved itself; a
            // carousel is saved child by child, e.g. a 3-photo carousel plus one video post gives
            // 4 downloads.
            if (post.getEdge_sidecar_to_children() == null) {
                media.add(post);
            } else {
                for (ModelEdNode child : post.getEdge_sidecar_to_children().getModelEdNodes()) {
                    media.add(child.getModelNode());
                }
            }
            for (ModelNode item : media) {
                // A video's file, else the largest size of the photo (the last one)
                String url = item.isIs_video() ? item.getVideo_url() : largestPhoto(item);
                // Each file is named username, underscore, and a name taken from its URL, with the
                // extension chosen by media type.
                DownloadHelper.download(activity, url, activity.username + "_" + BucketSelector.fileNameFromUrl(url), item.isIs_video() ? ".mp4" : ".jpg");
            }
        }
    }

    /**
     * Serves both the grid thumbnails and the photo downloads, taking the last entry of the
     * display resources.
     */
    static String largestPhoto(ModelNode post) {
        return post.getDisplay_resources().get(post.getDisplay_resources().size() - 1).getSrc();
    }

    /** The posts' photos (a video's cover) in a grid. */
    private final class PostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, parent, false);
            // The shared story item layout has its own download button, hidden here because saving
            // is done for all posts at once.
            item.findViewById(R.id.storyDownload).setVisibility(View.GONE);
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A video post's display resources give its cover, so videos show as still images.
            Glide.with(BulkDownloaderProfileActivity.this).load(largestPhoto(posts.get(position)))
                    .into((ImageView) holder.itemView.findViewById(R.id.storyImage));
        }

        @Override
        public int getItemCount() {
            return posts.size();
        }
    }
}
