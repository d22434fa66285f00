/*
 * Shows Facebook stories as a grid. Each cell loads the story's thumbnail with Glide, and a tap
 * passes the story's media link to DownloadHelper, which queues the file into the public Downloads
 * folder. The list is held as the caller gave it and is indexed by adapter position.
 */
package fbadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.superdownloadervideo.R;

import java.util.List;

import download.DownloadHelper;
import fbstory.FbStoryData;

/** The grid of Facebook stories on the paste-link screen: a tap saves the story's photo or video. */
public final class FbStoriesAdapter extends RecyclerView.Adapter<FbStoriesAdapter.Holder> {
    private final Context context;
    private final List<FbStoryData> stories;

    public FbStoriesAdapter(Context context, List<FbStoryData> stories) {
        this.context = context;
        this.stories = stories;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_fb_story, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FbStoryData story = stories.get(position);
        // A story without its own thumbnail uses its media url here, so a photo story shows the
        // photo itself.
        Glide.with(context).load(story.thumbnail).into(holder.thumbnail);
        // The name is stamped when the cell is tapped, not when it is bound. For example, a video
        // tapped at 1700000000000 ms is saved as "FacebookStory_1700000000000.mp4", and a photo
        // gets ".jpg".
        holder.itemView.setOnClickListener(v -> DownloadHelper.download(context, story.url,
                "FacebookStory_" + System.currentTimeMillis(), story.video ? ".mp4" : ".jpg"));
    }

    @Override
    public int getItemCount() {
        return stories.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;

        Holder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.fbStoryThumbnail);
        }
    }
}
