/*
 * Keeps a position field or a bottom bar in step with the page a ViewPager settles on, for one of
 * four activities chosen by kind. Kind 0 records the index on the full-view array screen, 1 and 2
 * highlight the matching bottom-bar item on the gallery and followers-list screens, and any other
 * value does the same on the main screen. Scroll progress and scroll-state changes are ignored.
 */
package app.callbacks;

import com.supercoders.superdownloadervideo.activities.FullViewArrayActivity;
import com.supercoders.superdownloadervideo.activities.GalleryActivity;
import com.supercoders.superdownloadervideo.activities.InstagramFollowersList;
import com.supercoders.superdownloadervideo.activities.MainActivity;

import viewbinding.MainActivityBinding;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager.widget.ViewPager;
import util.AppLogger;

public final class BottomBarSelectionListener implements ViewPager.OnPageChangeListener {
    /**
     * Only 0, 1 and 2 are matched explicitly; every other value takes the default branch, which
     * casts owner to MainActivity.
     */
    public final int kind;
    public final AppCompatActivity owner;

    @Override
    public final void onPageSelected(int index) {
        switch (kind) {
            case 0: {
                ((FullViewArrayActivity) owner).currentPosition = index;
                System.out.println(AppLogger.newBuilder("Current position==").append(((FullViewArrayActivity) owner).currentPosition).toString());
                return;
            }
            case 1: {
                ((GalleryActivity) owner).binding.bottomBar.setItemActiveIndex(index);
                return;
            }
            case 2: {
                ((InstagramFollowersList) owner).binding.bottomBar.setItemActiveIndex(index);
                return;
            }
            default: {
                MainActivityBinding binding = ((MainActivity) owner).binding;
                // If the main screen's binding has not been assigned yet, Kotlin's
                // uninitialized-property exception is raised, naming the field; the throw null
                // after it only ends the branch, because that call always throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomNavBar.setItemActiveIndex(index);
                return;
            }
        }
    }

    public BottomBarSelectionListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
