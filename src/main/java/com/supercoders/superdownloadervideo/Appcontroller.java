package com.supercoders.superdownloadervideo;

import android.app.Application;

/**
 * The app's Application.
 */
public class Appcontroller extends Application {
    // Read by the Remote Config listener of app/work/SwitchFunction.java
    public static int loadState;
}
