/*
 * Logs each ad load failure with its LoadAdError under the "adload" tag; other ad events keep
 * AdListener's default behaviour.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.e("adload", "adload faild " + loadAdError);
    }
}
