/*
 * Gives static access to an InterstitialAdApi's show and load config builders; each method returns
 * what the matching build call on the given API yields.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public abstract class InterstitialAdConfigs {

    public static FullScreenAd.ShowConfigBuilder createShowConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder createLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig();
    }
}
