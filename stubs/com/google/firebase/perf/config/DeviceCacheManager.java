// Stand-in for Firebase Performance Monitoring's settings cache (see com.google.firebase.perf.v1.PerfMetric): the
// preferences field that the app's copy of its loading lambda (app/core/DispatchTask kind 8) sets.
package com.google.firebase.perf.config;

import android.content.SharedPreferences;

public final class DeviceCacheManager {
    public SharedPreferences sharedPref;
}
