package app.download.instagram;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.TargetTaskRunnable;
import androidx.fragment.app.Fragment;

import com.superdownloadervideo.R;

/**
 * The old main screen's page on downloading photos and carousels; its caption comes up a moment
 * after the page opens (androidx/activity/TargetTaskRunnable.java kind 14).
 */
public final class PhotoFragment extends Fragment {
    public Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_photo, container, false);
        binding = new Binding(root);
        root.postDelayed(new TargetTaskRunnable(this, 14), InstagramDownloadHelper.HINT_DELAY);
        return root;
    }

    /** The views of layout fragment_tab_photo. */
    public static final class Binding {
        public final View captionText;

        Binding(View root) {
            captionText = root.findViewById(R.id.captionText);
        }
    }
}
