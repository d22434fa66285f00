// Stand-in for Audience Network's DynamicLoader (see DynamicLoaderFactory).
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.internal.api.MediaViewApi;

public interface DynamicLoader {
    MediaViewApi createMediaViewApi();
}
