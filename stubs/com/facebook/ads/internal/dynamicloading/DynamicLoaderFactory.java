// Stand-in for Audience Network's DynamicLoaderFactory (see com.facebook.ads.Ad): the loader makes media-view APIs
// that show nothing.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    public static DynamicLoader makeLoader(Context context) {
        return () -> (params, mediaView) -> {
        };
    }
}
