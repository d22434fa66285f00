/*
 * Shows only .mp4 files, with the no-videos text when there are none; a tap plays the tapped file
 * in VideoPlayActivity.
 */
package app.pages;

import android.content.Intent;

import com.supercoders.superdownloadervideo.activities.VideoPlayActivity;
import com.superdownloadervideo.R;

import java.io.File;
import java.util.List;

/**
 * The gallery's videos tab: the saved videos; a tap plays one.
 */
public final class VideoListFragment extends SavedFilesFragment {
    public VideoListFragment() {
        super(R.string.no_saved_videos, ".mp4");
    }

    @Override
    void open(List<File> files, int position) {
        // Only the tapped file's path is passed, with no list to step through.
        startActivity(new Intent(requireContext(), VideoPlayActivity.class)
                .putExtra(VideoPlayActivity.EXTRA_PATH, files.get(position).getPath()));
    }
}
