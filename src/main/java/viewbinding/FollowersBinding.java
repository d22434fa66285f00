package viewbinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.superdownloadervideo.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Binding for the followers list's layout (activity_instagram_followers.xml): the pager of the lists and the bottom
 * bar that picks them.
 */
public final class FollowersBinding {
    public final View rootLayout;
    public final ViewPager viewPager;
    public final SmoothBottomBar bottomBar;

    private FollowersBinding(View root) {
        this.rootLayout = root;
        this.viewPager = root.findViewById(R.id.followersPager);
        this.bottomBar = root.findViewById(R.id.followersBar);
    }

    public static FollowersBinding inflate(LayoutInflater inflater) {
        return new FollowersBinding(inflater.inflate(R.layout.activity_instagram_followers, null, false));
    }
}
