// Stand-in for Google Mobile Ads' InitializationStatus (see MobileAds): the stand-in has no mediation adapters.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
