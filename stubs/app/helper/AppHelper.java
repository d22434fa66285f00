package app.helper;

import app.core.CoreConfig;

/** Stand-in for the AppCompatDelegate static field read that R8 left in InAppAdsPrefs (see CoreConfig). */
public final class AppHelper {
    public static CoreConfig instance;

    private AppHelper() {
    }
}
