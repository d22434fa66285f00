/*
 * Binds the four required children of the activity_main layout: an image slider, a bottom bar, an
 * extended floating button and a ViewPager. inflate looks them up in that order and returns a
 * binding only when all four are found. Otherwise it throws an exception carrying the id of the
 * first view that is missing.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.smarteist.autoimageslider.SliderView;
import com.superdownloadervideo.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public final class MainActivityBinding {
    public final RelativeLayout rootLayout;
    public final SliderView bannerContainer;
    public final SmoothBottomBar bottomNavBar;
    public final ExtendedFloatingActionButton subscriptionFab;
    public final ViewPager viewPager;

    /**
     * Stores each argument in the field of the same name. Nothing is checked here, so a null
     * passed directly is kept as is.
     */
    public MainActivityBinding(RelativeLayout rootLayout, SliderView bannerContainer,
                                SmoothBottomBar bottomNavBar, ExtendedFloatingActionButton subscriptionFab,
                                ViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.bannerContainer = bannerContainer;
        this.bottomNavBar = bottomNavBar;
        this.subscriptionFab= subscriptionFab;
        this.viewPager= viewPager;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached. It is cast to RelativeLayout when the
        // binding is built.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // viewId tracks the id currently being looked up. For example, if only viewpager is
        // missing, viewId ends as R.id.viewpager and the exception names that resource.
        int viewId = R.id.banner_container;
        SliderView bannerContainer = (SliderView) ViewBindings.findChildViewById(root, R.id.banner_container);
        if (bannerContainer != null) {
            viewId = R.id.bottomNavBar;
            SmoothBottomBar bottomNavBar = (SmoothBottomBar) ViewBindings.findChildViewById(root, R.id.bottomNavBar);
            if (bottomNavBar != null) {
                viewId = R.id.subscription_fab;
                ExtendedFloatingActionButton subscriptionFab = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(root, R.id.subscription_fab);
                if (subscriptionFab != null) {
                    viewId = R.id.viewpager;
                    ViewPager viewpager = (ViewPager) ViewBindings.findChildViewById(root, R.id.viewpager);
                    if (viewpager != null) {
                        return new MainActivityBinding((RelativeLayout) root, bannerContainer, bottomNavBar, subscriptionFab, viewpager);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message. It
        // throws Resources.NotFoundException if the id has no name.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
