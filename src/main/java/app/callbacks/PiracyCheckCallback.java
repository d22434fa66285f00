/*
 * Receives the piracy checker's outcome (allowed, not allowed along with the detected app, or an
 * error) and takes no action on any of them.
 */
package app.callbacks;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public final class PiracyCheckCallback extends PiracyCheckerCallback {
    @Override
    public final void doNotAllow(PiracyCheckerError e, PirateApp app) {
    }

    @Override
    public final void onError(PiracyCheckerError e) {
    }

    @Override
    public final void allow() {
    }
}
