package app.banner;

import android.content.Context;

import app.pager.AdPagerAdapter;

/**
 * The banner-ad slider's adapter (AdManager.setupSlider): two banner pages, whose ad unit
 * AdPagerAdapter picks by adUnitType.
 */
public class AdPagerConfig extends AdPagerAdapter {
    public final Context context;
    public final int adUnitType;

    public AdPagerConfig(Context context, int adUnitType) {
        this.context = context;
        this.adUnitType = adUnitType;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
