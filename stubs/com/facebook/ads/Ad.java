// Stand-in for the Audience Network ad SDK (com.facebook.android:audience-network-sdk): an ad service gets a plain
// stand-in, and the app's copies of the SDK's internals (app/ads, app/download/DownloadWebController,
// MultiTaskRunnable case 19) call its synthetic accessors, which javac can't call in a compiled jar. Nothing loads
// or shows ads here. This file: Ad, as far as those copies name it.
package com.facebook.ads;

public interface Ad {
    interface LoadConfigBuilder {
    }
}
