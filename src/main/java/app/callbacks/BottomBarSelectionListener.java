package app.callbacks;

import com.supercoders.superdownloadervideo.activities.FullViewArrayActivity;
import com.supercoders.superdownloadervideo.activities.GalleryActivity;
import com.supercoders.superdownloadervideo.activities.InstagramFollowersList;
import com.supercoders.superdownloadervideo.activities.MainActivity;

import me.ibrahimsn.lib.SmoothBottomBar;
import viewbinding.MainActivityBinding;

import app.base.ActivityContext;
import app.billing.RuntimeChecks;
import app.pager.PageChangeListener;
import app.text.AppLogger;

public final class BottomBarSelectionListener implements PageChangeListener {
    public final int kind;
    public final ActivityContext owner;

    @Override
    public final void onTabSelected(int index) {
        switch (kind) {
            case 0: {
                ((FullViewArrayActivity) owner).currentPosition = index;
                System.out.println(AppLogger.newBuilder("Current position==").append(((FullViewArrayActivity) owner).currentPosition).toString());
                return;
            }
            case 1: {
                ((SmoothBottomBar) ((GalleryActivity) owner).binding.bottomBar).setItemActiveIndex(index);
                return;
            }
            case 2: {
                ((SmoothBottomBar) ((InstagramFollowersList) owner).binding.bottomBar).setItemActiveIndex(index);
                return;
            }
            default: {
                MainActivityBinding binding = ((MainActivity) owner).binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomNavBar.setItemActiveIndex(index);
                return;
            }
        }
    }

    public BottomBarSelectionListener(ActivityContext owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onTabScrolled(int position, float offset) {
    }

    @Override
    public final void onTabReselected(int index) {
    }
}
