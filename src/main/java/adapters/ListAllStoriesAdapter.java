/*
 * Binds a list of story items to rows inflated from item_story and loads the first image
 * candidate's URL into each row's image with Glide. The row's download view passes a URL, a file
 * name and an extension to DownloadHelper.download. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.supercoders.superdownloadervideo.models.storymodels.ModelInstaItem;
import com.superdownloadervideo.R;

import java.util.ArrayList;

import download.DownloadHelper;
import util.BucketSelector;

/** One user's stories in a grid: each shows its photo (a video its cover) and saves the story on "Download". */
public final class ListAllStoriesAdapter extends RecyclerView.Adapter<ListAllStoriesAdapter.StoryHolder> {
    private final FragmentActivity activity;
    private final ArrayList<ModelInstaItem> stories;

    public ListAllStoriesAdapter(FragmentActivity activity, ArrayList<ModelInstaItem> stories) {
        this.activity = activity;
        this.stories = stories;
    }

    @Override
    public StoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryHolder(LayoutInflater.from(activity).inflate(R.layout.item_story, parent, false));
    }

    @Override
    public void onBindViewHolder(StoryHolder holder, int position) {
        ModelInstaItem story = stories.get(position);
        // The first image candidate is read without checks, so an item with an empty candidate
        // list throws while binding. For photos this same URL is also the download URL.
        String photo = story.getImageVersions2().getCandidates().get(0).geturl();
        Glide.with(activity).load(photo).into(holder.image);
        // A new listener is set on every bind because holders are recycled, and each listener
        // captures only the story at this position.
        holder.download.setOnClickListener(v -> {
            // Media type 2 is a video
            boolean video = story.getMediaType() == 2;
            // For a video the first video version is downloaded, and for any other type the photo
            // URL read during binding is used.
            String url = video ? story.getVideoVersions().get(0).geturl() : photo;
            // The extension follows the same video check, so a video gets ".mp4" and anything else
            // gets ".jpg".
            DownloadHelper.download(activity, url, "Instagram_story_" + BucketSelector.fileNameFromUrl(url), video ? ".mp4" : ".jpg");
        });
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    static final class StoryHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View download;

        StoryHolder(View item) {
            super(item);
            image = item.findViewById(R.id.storyImage);
            download = item.findViewById(R.id.storyDownload);
        }
    }
}
