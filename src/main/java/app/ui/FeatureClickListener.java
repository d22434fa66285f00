/*
 * Routes a click on one of the extra-features cards to a flow chosen by the action code fixed at
 * construction. Every branch works through the owner fragment: it starts an activity or a browser
 * tab via owner.requireActivity(), and two branches then call owner.showAdmobAds(). Because of
 * that, each branch needs the fragment to still be attached when the click arrives, or
 * requireActivity throws.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.supercoders.superdownloadervideo.activities.InstagramBulkDownloaderSearch;
import com.supercoders.superdownloadervideo.activities.InstagramFollowersList;
import com.supercoders.superdownloadervideo.extraFeatures.videolivewallpaper.MainActivityLivewallpaper;
import com.superdownloadervideo.R;

/**
 * Click listener for the feature cards on {@link ExtraFeaturesFragment}.
 *
 * <p>The action selects the flow:
 * <ul>
 *   <li>0 — launches {@code MainActivityLivewallpaper} and shows an interstitial</li>
 *   <li>1 — launches {@code InstagramFollowersList}</li>
 *   <li>2 — opens the earn-money page in a Custom Tab and binds the
 *       Custom Tabs service</li>
 *   <li>any other — launches {@code InstagramBulkDownloaderSearch} and shows
 *       an interstitial</li>
 * </ul>
 */
public final class FeatureClickListener implements View.OnClickListener {
    public final int action;
    public final ExtraFeaturesFragment owner;

    public FeatureClickListener(ExtraFeaturesFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                owner.startActivity(new Intent(owner.requireActivity(), MainActivityLivewallpaper.class));
                // Runs after startActivity, so the ad request follows the launch of the new
                // screen; whether it shows depends on owner.adState.
                owner.showAdmobAds();
                return;
            }

            case 1: {
                owner.startActivity(new Intent(owner.requireActivity(), InstagramFollowersList.class));
                return;
            }

            case 2: {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                FragmentActivity activity = owner.requireActivity();
                int color = ContextCompat.getColor(activity, R.color.colorPrimary);
                // OR-ing with 0xff000000 forces the alpha byte to fully opaque; for example, a
                // resolved color of 0x003F51B5 becomes 0xFF3F51B5.
                builder.setToolbarColor(color | 0xff000000);
                Bitmap closeIcon = BitmapFactory.decodeResource(owner.requireActivity().getResources(), R.drawable.ic_arrow_back);
                builder.setCloseButtonIcon(closeIcon);
                CustomTabsIntent intent = builder.build();
                FragmentActivity launchActivity = owner.requireActivity();
                Uri uri = Uri.parse("http://YOUR-PUBLISHER-ID.set.qureka.com/");
                intent.intent.setData(uri);
                // Launches with the builder's start-animation bundle, which is null when no start
                // animation was set on the builder.
                ContextCompat.startActivity(launchActivity,
                        intent.intent,
                        intent.startAnimationBundle);
                // Binds to the browser package named in the call after the tab has already been
                // launched; the boolean result is ignored, so a missing package simply yields no
                // connection callback.
                CustomTabsClient.bindCustomTabsService(owner.requireActivity(), "com.android.chrome", new ServiceCallback());
                return;
            }

            // Any action other than 0, 1 or 2 ends up here, including the code 3 the fragment
            // passes for the bulk card.
            default: {
                owner.startActivity(new Intent(owner.requireActivity(), InstagramBulkDownloaderSearch.class));
                owner.showAdmobAds();
                return;
            }
        }
    }
}
