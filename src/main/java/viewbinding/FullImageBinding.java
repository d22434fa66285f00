/*
 * Inflates the full-screen photo layout without a parent and resolves its photo view and back
 * button by id once, in the private constructor. The static inflate factory is the only way to
 * build one.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;
import com.superdownloadervideo.R;

/**
 * Binding for the full-screen photo viewer (activity_full_image.xml): the photo and the back button.
 */
public final class FullImageBinding {
    public final View rootLayout;
    public final PhotoView mainView;
    public final View backButton;

    private FullImageBinding(View root) {
        this.rootLayout = root;
        this.mainView = root.findViewById(R.id.mainView);
        this.backButton = root.findViewById(R.id.backButton);
    }

    /**
     * The root is inflated unattached, so the caller must add rootLayout to a window or parent
     * itself.
     */
    public static FullImageBinding inflate(LayoutInflater inflater) {
        return new FullImageBinding(inflater.inflate(R.layout.activity_full_image, null, false));
    }
}
