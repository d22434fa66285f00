package app.banner;

import com.google.android.gms.ads.AdView;

import app.pager.PagerViewHolder;

/**
 * One page of the banner-ad slider: its banner.
 */
public final class AdViewHolder extends PagerViewHolder {
    public AdViewHolder(AdView adView) {
        super(adView);
    }
}
