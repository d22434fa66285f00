package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.superdownloadervideo.R;

/**
 * Binding for the viewer that steps through several images (activity_full_view_array.xml): their pager, the back
 * button and the previous and next buttons.
 */
public final class FullViewArrayBinding {
    public final View rootLayout;
    public final ViewPager viewPager;
    public final View backButton;
    public final View previousButton;
    public final View nextButton;

    private FullViewArrayBinding(View root) {
        this.rootLayout = root;
        this.viewPager = root.findViewById(R.id.viewPager);
        this.backButton = root.findViewById(R.id.backButton);
        this.previousButton = root.findViewById(R.id.previousButton);
        this.nextButton = root.findViewById(R.id.nextButton);
    }

    public static FullViewArrayBinding inflate(LayoutInflater inflater) {
        return new FullViewArrayBinding(inflater.inflate(R.layout.activity_full_view_array, null, false));
    }
}
