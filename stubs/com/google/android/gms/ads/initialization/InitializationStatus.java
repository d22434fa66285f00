// Stand-in for Google Mobile Ads' InitializationStatus (see MobileAds): the stand-in has no mediation adapters.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
