package com.supercoders.superdownloadervideo.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.supercoders.superdownloadervideo.activities.SplashScreen;
import com.superdownloadervideo.R;

import app.ads2.AppOpenAdLoader;
import app.ads2.InAppAdsPrefs;
import app.download2.FullScreenAdCallback;

/**
 * Loads an app-open ad and shows it when the app comes back to the foreground, as long as the user
 * has no subscription (the "inappads" preference is "nnn").
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    // True while an app-open ad covers the screen
    public static boolean isShowingAd;

    // The loaded ad, set by AppOpenAdLoader and dropped once shown
    public AppOpenAd appOpenAd;

    private final Application application;
    private int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        loadAd();
    }

    public void loadAd() {
        if (appOpenAd != null || !adsEnabled()) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.AdmobAppOpen), new AdRequest.Builder().build(), new AppOpenAdLoader(this));
    }

    private boolean adsEnabled() {
        return "nnn".equals(new InAppAdsPrefs(application).getInAppAds());
    }

    private void showAdIfAvailable(Activity activity) {
        // The splash screen opens the app; the ad is for coming back to it.
        if (isShowingAd || activity instanceof SplashScreen || !adsEnabled()) {
            return;
        }
        if (appOpenAd == null) {
            loadAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(this, 3));
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
