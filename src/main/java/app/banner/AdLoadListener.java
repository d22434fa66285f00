package app.banner;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load events of one banner of the slider. Mode 0 is a banner built at the first try, mode 1 one
 * built again after the ad ids were read.
 */
public final class AdLoadListener extends AdListener {
    public final AdView adView;
    public final int mode;

    public AdLoadListener(AdView adView, int mode) {
        this.adView = adView;
        this.mode = mode;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("adload", "banner " + adView.getAdUnitId() + " (mode " + mode + ") failed: " + loadAdError);
    }
}
