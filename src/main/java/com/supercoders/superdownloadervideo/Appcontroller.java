package com.supercoders.superdownloadervideo;

import android.app.Application;

import com.supercoders.superdownloadervideo.utils.AppOpenManager;

/**
 * The app's Application.
 */
public class Appcontroller extends Application {
    // Read by the Remote Config listener of app/work/SwitchFunction.java
    public static int loadState;

    @Override
    public void onCreate() {
        super.onCreate();
        // The app-open ad: loaded now, shown when the app comes back to the foreground
        new AppOpenManager(this);
    }
}
