// Stand-in for PiracyChecker's callback (see com.github.javiersantos.piracychecker.PiracyChecker).
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    public abstract void allow();

    /** app is the pirate app found, or null. */
    public abstract void doNotAllow(PiracyCheckerError error, PirateApp app);

    public void onError(PiracyCheckerError error) {
    }
}
