// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (see MobileAds). onAdLoaded takes Object, the erased form
// the app's subclass overrides.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(Object rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
