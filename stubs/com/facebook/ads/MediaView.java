// Stand-in for Audience Network's MediaView (see Ad): a plain empty view. Its (re)creation of the media-view API is
// app code's copy of the SDK's runnable (androidx/activity/MultiTaskRunnable case 19).
package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdViewConstructorParams;
import com.facebook.ads.internal.api.MediaViewApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public class MediaView extends AdComponentFrameLayout {
    public final AdViewConstructorParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    public Object mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        mConstructorParams = new AdViewConstructorParams(context);
        mMediaViewApi = DynamicLoaderFactory.makeLoader(context).createMediaViewApi();
        attachAdComponentViewApi(mMediaViewApi);
        mMediaViewApi.initialize(mConstructorParams, this);
    }

    public void attachAdComponentViewApi(MediaViewApi api) {
        mAdComponentViewApi = api;
    }
}
