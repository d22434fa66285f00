// Stand-in for Audience Network's MediaViewApi (see com.facebook.ads.Ad).
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(AdViewConstructorParams params, MediaView mediaView);
}
