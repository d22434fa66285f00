package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.superdownloadervideo.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Binding for the old gallery's layout (activity_gallery.xml): the lock switch, the pager of the tabs and the bottom
 * bar that picks them.
 */
public final class GalleryBinding {
    public final View rootLayout;
    public final SwitchCompat lockSwitch;
    public final ViewPager viewPager;
    public final SmoothBottomBar bottomBar;

    private GalleryBinding(View root) {
        this.rootLayout = root;
        this.lockSwitch = root.findViewById(R.id.lockSwitch);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.bottomBar = root.findViewById(R.id.bottomBar);
    }

    public static GalleryBinding inflate(LayoutInflater inflater) {
        return new GalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false));
    }
}
