/*
 * Gives static access to a RewardedVideoAdApi's show and load config builders; each method returns
 * the matching build call's result on the given API.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

public abstract class RewardedVideoAdConfigs {

    public static FullScreenAd.ShowConfigBuilder createShowConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder createLoadConfig(RewardedVideoAdApi rewardedVideoAdApi) {
        return rewardedVideoAdApi.buildLoadAdConfig();
    }
}
