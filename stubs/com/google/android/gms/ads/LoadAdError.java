// Stand-in for Google Mobile Ads' LoadAdError (see MobileAds). The stand-in's loads don't fail; it is the type the
// load callbacks declare.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
