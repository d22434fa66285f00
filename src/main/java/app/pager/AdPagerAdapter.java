/*
 * Supplies a pager with banner ad pages and reuses their views. instantiateItem takes a holder
 * from the recycle queue or builds a new banner AdView, adds its view to the container and returns
 * the holder as the page key. destroyItem removes the view and queues the holder, so later pages
 * reuse banners already built. The subclass must also be an AdPagerConfig, whose context and
 * adUnitType drive banner creation.
 */
package app.pager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

import androidx.viewpager.widget.PagerAdapter;
import app.ads2.AdManager;
import app.banner.AdLoadListener;
import app.banner.AdPagerConfig;
import app.banner.AdViewHolder;
import util.BucketSelector;

public abstract class AdPagerAdapter extends PagerAdapter {
    /**
     * FIFO pool of holders released by destroyItem. It starts empty, so the first pages build new
     * banners, and poll takes the oldest holder.
     */
    public LinkedList recycledViews = new LinkedList<>();

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        PagerViewHolder pagerViewHolder = (PagerViewHolder) this.recycledViews.poll();
        if (pagerViewHolder == null) {
            // This cast throws ClassCastException unless the concrete adapter is an AdPagerConfig.
            AdPagerConfig config = (AdPagerConfig) this;
            AdView adView;
            try {
                adView = new AdView(config.context);
                AdSize adSize = AdSize.BANNER;
                adView.setAdSize(adSize);
                int adUnitType = config.adUnitType;
                // An adUnitType of 1 picks firstBannerId, 2 picks secondBannerId, and any other
                // value picks defaultBannerId.
                if (adUnitType != 1) {
                    if (adUnitType != 2) {
                        adView.setAdUnitId(AdManager.defaultBannerId);
                    } else {
                        adView.setAdUnitId(AdManager.secondBannerId);
                    }
                } else {
                    adView.setAdUnitId(AdManager.firstBannerId);
                }
                float density = config.context.getResources().getDisplayMetrics().density;
                // The banner height is in dp, so it is scaled to pixels: 50 dp at density 2.625
                // gives 131.25, which rounds to 131 px. The width matches the parent.
                int height = Math.round(adSize.getHeight() * density);
                adView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
                adView.setAdListener(new AdLoadListener(adView, 0));
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception e) {
                // Initialise the ad SDK and build the banner again
                AdManager.initialize((Activity) config.context);
                // Any exception from the first attempt lands here, and the context cast above
                // throws unless the context is an Activity. The rebuilt banner takes its unit from
                // BucketSelector.select(3) rather than adUnitType, using the same 1, 2 and other
                // mapping.
                adView = new AdView(config.context);
                AdSize adSize = AdSize.BANNER;
                adView.setAdSize(adSize);
                int selected = BucketSelector.select(3);
                if (selected != 1) {
                    if (selected != 2) {
                        adView.setAdUnitId(AdManager.defaultBannerId);
                    } else {
                        adView.setAdUnitId(AdManager.secondBannerId);
                    }
                } else {
                    adView.setAdUnitId(AdManager.firstBannerId);
                }
                adView.setAdListener(new AdLoadListener(adView, 1));
                float density = config.context.getResources().getDisplayMetrics().density;
                int height = Math.round(adSize.getHeight() * density);
                adView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
                adView.loadAd(new AdRequest.Builder().build());
            }
            pagerViewHolder = new AdViewHolder(adView);
        }
        viewGroup.addView(pagerViewHolder.view);
        return pagerViewHolder;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        PagerViewHolder pagerViewHolder = (PagerViewHolder) obj;
        viewGroup.removeView(pagerViewHolder.view);
        // The holder is kept rather than dropped, so its AdView can serve a later page.
        this.recycledViews.add(pagerViewHolder);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Pages match by identity: a view belongs to the holder whose view field is that same
        // object.
        return ((PagerViewHolder) obj).view == view;
    }

    @Override
    public final int getItemPosition(Object obj) {
        // Returns POSITION_NONE for every item, with no check on its position.
        return POSITION_NONE;
    }
}
