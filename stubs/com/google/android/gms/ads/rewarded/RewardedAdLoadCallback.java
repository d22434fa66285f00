// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (see MobileAds): onAdLoaded takes the RewardedAd, as the
// library's AdLoadCallback<RewardedAd> gives it.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
