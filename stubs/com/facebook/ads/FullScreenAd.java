// Stand-in for Audience Network's FullScreenAd (see Ad).
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowConfigBuilder {
    }
}
