package app.pages;

import android.content.Intent;

import com.supercoders.superdownloadervideo.activities.FullViewArrayActivity;
import com.superdownloadervideo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The gallery's images tab: the saved images; a tap shows them full screen from that one on, to step through.
 */
public final class ImageListFragment extends SavedFilesFragment {
    public ImageListFragment() {
        super(R.string.no_saved_images, ".jpg", ".jpeg", ".png");
    }

    @Override
    void open(List<File> files, int position) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        startActivity(new Intent(requireContext(), FullViewArrayActivity.class)
                .putStringArrayListExtra(FullViewArrayActivity.EXTRA_MEDIA, paths)
                .putExtra(FullViewArrayActivity.EXTRA_POSITION, position));
    }
}
