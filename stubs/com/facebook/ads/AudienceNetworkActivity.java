// Stand-in for Audience Network's AudienceNetworkActivity (see Ad): the activity that full-screen ads show in, with
// the accessors its delegate (app/download/DownloadWebController) calls to reach the Activity's own lifecycle. It
// adds nothing to Activity, so each accessor is the Activity's method.
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class AudienceNetworkActivity extends Activity {
    public static void access$001(AudienceNetworkActivity activity, Bundle savedInstanceState) {
        activity.onCreate(savedInstanceState);
    }

    public static void access$101(AudienceNetworkActivity activity) {
        activity.onStart();
    }

    public static void access$201(AudienceNetworkActivity activity) {
        activity.onPause();
    }

    public static void access$301(AudienceNetworkActivity activity) {
        activity.onResume();
    }

    public static void access$401(AudienceNetworkActivity activity) {
        activity.onStop();
    }

    public static void access$501(AudienceNetworkActivity activity, Bundle outState) {
        activity.onSaveInstanceState(outState);
    }

    public static void access$601(AudienceNetworkActivity activity) {
        activity.finish();
    }

    public static void access$701(AudienceNetworkActivity activity) {
        activity.onDestroy();
    }

    public static void access$801(AudienceNetworkActivity activity) {
        activity.onBackPressed();
    }

    public static void access$901(AudienceNetworkActivity activity, Configuration newConfig) {
        activity.onConfigurationChanged(newConfig);
    }

    public static boolean access$1001(AudienceNetworkActivity activity, MotionEvent event) {
        return activity.onTouchEvent(event);
    }

    public static void access$1101(AudienceNetworkActivity activity, int requestCode, int resultCode, Intent data) {
        activity.onActivityResult(requestCode, resultCode, data);
    }

    public static void access$1201(AudienceNetworkActivity activity, String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        activity.dump(prefix, fd, writer, args);
    }
}
