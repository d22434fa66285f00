// Stand-in for Audience Network's RewardedInterstitialAdApi (see com.facebook.ads.Ad): the config builders that the app's copies of its
// default methods (app/ads) hand on.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface RewardedInterstitialAdApi {
    FullScreenAd.ShowConfigBuilder buildShowAdConfig();

    Ad.LoadConfigBuilder buildLoadAdConfig();
}
