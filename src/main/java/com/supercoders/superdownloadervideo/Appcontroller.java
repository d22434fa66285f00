package com.supercoders.superdownloadervideo;

import android.app.Application;

import com.supercoders.superdownloadervideo.utils.AppOpenManager;

/**
 * The app's Application.
 */
public class Appcontroller extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // The app-open ad: loaded now, shown when the app comes back to the foreground
        new AppOpenManager(this);
    }
}
