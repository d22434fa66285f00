/*
 * Keeps ad unit IDs, the current interstitial and rewarded ads, and a show counter in static
 * fields shared across the app, and drives loading and showing through Google Mobile Ads.
 * initialize must run before the loaders, because until it runs the ID fields are still null.
 * Showing an interstitial requests the next one straight away, and InterstitialLoadCallback stores
 * the result. onAdDismissed clears the shown ad and loads again.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.smarteist.autoimageslider.SliderView;
import com.superdownloadervideo.R;

import app.download2.RewardedAdCallback;
import app.pager.SliderTransformAnimation;
import app.banner.AdPagerConfig;
import indicator.IndicatorAnimation;
import util.BucketSelector;

public abstract class AdManager {
    public static String rewardId;
    public static String rewardIdFallback;
    public static String interstitialId;
    public static String defaultBannerId;
    public static String firstBannerId;
    public static String nativeId;
    public static String secondBannerId;
    public static RewardedAd rewardedAd;
    public static InterstitialAd interstitialAd;
    /**
     * Counts interstitials shown in this process; once it reaches 14, InterstitialLoadCallback
     * stops keeping newly loaded ads.
     */
    public static int showCount;

    public static void setupSlider(Context context, SliderView sliderView, int adUnitType) {
        try {
            sliderView.setSliderAdapter(new AdPagerConfig(context, adUnitType));
            sliderView.setIndicatorAnimation(IndicatorAnimation.WORM);
            sliderView.setSliderTransformAnimation(SliderTransformAnimation.SIMPLETRANSFORMATION);
            // The slider itself is the posted Runnable, so removing any pending run first leaves
            // one scheduled auto-scroll even if setupSlider is called twice.
            sliderView.handler.removeCallbacks(sliderView);
            sliderView.handler.postDelayed(sliderView, sliderView.scrollTimeInMillis);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while wiring the slider hides it instead of leaving a
            // half-configured view.
            sliderView.setVisibility(View.GONE);
        }
    }

    public static void showInterstitial(Context context, FullScreenContentCallback fullScreenContentCallback) {
        try {
            InterstitialAd ad = interstitialAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(fullScreenContentCallback);
                // The context must be an Activity; otherwise the cast throws, the empty catch
                // swallows it, and neither the count nor the reload happens.
                ad.show((Activity) context);
                showCount++;
            } else {
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
            // Runs on both branches, so each call requests a fresh interstitial, whether or not
            // one was shown.
            loadInterstitial(context);
        } catch (Exception unused) {
        }
    }

    public static void initialize(Activity activity) {
        String currentId = interstitialId;
        // IDs are resolved only once: after interstitialId holds a non-empty value, later calls
        // change nothing.
        if (currentId == null || currentId.equals("")) {
            nativeId = activity.getResources().getString(R.string.AdmobNativeID);
            rewardId = activity.getResources().getString(R.string.AdmobRewardID);
            // rewardIdFallback and the three banner IDs read the same resources as rewardId and
            // defaultBannerId, so they start out equal.
            rewardIdFallback = activity.getResources().getString(R.string.AdmobRewardID);
            interstitialId = activity.getResources().getString(R.string.AdmobInterstitial);
            defaultBannerId = activity.getResources().getString(R.string.AdmobBanner);
            firstBannerId = activity.getResources().getString(R.string.AdmobBanner);
            secondBannerId = activity.getResources().getString(R.string.AdmobBanner);
            activity.getResources().getString(R.string.AdmobAppId);
        }
    }

    public static void loadRewardedAd(Activity activity, FullScreenContentCallback fullScreenContentCallback) {
        try {
            // The load happens only when the stored in-app-ads value equals "nnn"; a null or
            // different value, or any exception, skips it without notice.
            String inAppAds = new InAppAdsPrefs(activity).getInAppAds();
            if (inAppAds != null && inAppAds.equals("nnn")) {
                System.out.println("ads working");
                AdRequest build = new AdRequest.Builder().build();
                if (!activity.isFinishing()) {
                    // The primary reward ID is used when BucketSelector.select(2) returns 0, and
                    // the fallback ID for any other result.
                    RewardedAd.load(activity, BucketSelector.select(2) == 0 ? rewardId : rewardIdFallback, build, new RewardedAdCallback(fullScreenContentCallback, 1));
                }
            }
        } catch (Exception unused) {
        }
    }

    public static void loadInterstitial(Context context) {
        InterstitialAd.load(context, interstitialId, new AdRequest.Builder().build(), new InterstitialLoadCallback());
    }

    /** An interstitial was dismissed: the shown ad is dropped and the next one loaded. */
    public static void onAdDismissed(Activity activity) {
        interstitialAd = null;
        loadInterstitial(activity);
    }

    public static void loadNativeAd(Context context, FrameLayout frameLayout) {
        try {
            AdLoader.Builder builder = new AdLoader.Builder(context, nativeId);
            // Each loaded native ad goes to NativeAdFrameHandler together with the target
            // frameLayout. Video starts muted, and load failures reach AdLoadListener.
            builder.forNativeAd(new com.google.android.datatransport.runtime.scheduling.jobscheduling.NativeAdFrameHandler(context, frameLayout, 3));
            builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
            builder.withAdListener(new AdLoadListener()).build().loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
