// Stand-in for the PiracyChecker licence-check library (com.github.javiersantos:PiracyChecker, not on Maven Central):
// no licence server here, so the check always refuses: start() answers doNotAllow(NOT_LICENSED) on the main thread,
// and the app's callback decides what follows. It takes no key and has no way to allow.
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        PiracyCheckerCallback callback = this.callback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.doNotAllow(PiracyCheckerError.NOT_LICENSED, null));
        }
    }
}
