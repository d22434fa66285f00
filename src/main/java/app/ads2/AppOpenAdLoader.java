/*
 * Callback for an app-open ad load: a loaded ad is written into the shared AppOpenManager's
 * appOpenAd field, where the manager can read it, and a failed load is only logged.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.supercoders.superdownloadervideo.utils.AppOpenManager;

public final class AppOpenAdLoader extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdLoader(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // Storing the loaded ad on the manager replaces any ad held before.
        super.onAdLoaded(appOpenAd);
        this.appOpenManager.appOpenAd = appOpenAd;
    }

    @Override // com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // A failed load leaves appOpenAd untouched, so an ad stored earlier stays available.
        Log.d("AppOpenManager", "error in loading " + loadAdError);
    }
}
