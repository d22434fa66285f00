// Stand-in for Firebase's common registrar (com.google.firebase:firebase-common): no Firebase app here; only the two
// helpers that the app's copies of its version-extractor lambdas (app/work/SwitchFunction) call, which the served
// library keeps private.
package com.google.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** Empty when unknown (no application info, or before API 24, which first reports it). */
    public static String getMinSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return String.valueOf(info.minSdkVersion);
        }
        return "";
    }

    /** A version string with its blanks and slashes made underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
