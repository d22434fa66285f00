/*
 * Gives static access to a RewardedInterstitialAdApi's show and load config builders; each method
 * returns the builder from the matching build call on the API passed in.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

public abstract class RewardedInterstitialAdConfigs {

    public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder createLoadConfig(RewardedInterstitialAdApi rewardedInterstitialAdApi) {
        return rewardedInterstitialAdApi.buildLoadAdConfig();
    }
}
