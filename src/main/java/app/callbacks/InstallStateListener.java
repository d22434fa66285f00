/*
 * Follows an in-app update started from the splash screen by logging each install status the Play
 * update manager reports. When the install completes or fails, it unregisters the listener stored
 * on the splash screen so no further states arrive; DOWNLOADED and every other status are only
 * logged.
 */
package app.callbacks;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.supercoders.superdownloadervideo.activities.SplashScreen;

import util.AppLogger;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final SplashScreen screen;

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: download complete");
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            SplashScreen splashScreen = this.screen;
            AppUpdateManager manager = splashScreen.appUpdateManager;
            // The splash screen's manager field may be null, in which case unregistering is
            // skipped instead of failing.
            if (manager != null) {
                manager.unregisterListener(splashScreen.installStateListener);
            }
            Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: state: installed");
        } else if (state.installStatus() == InstallStatus.FAILED) {
            SplashScreen splashScreen = this.screen;
            AppUpdateManager manager = splashScreen.appUpdateManager;
            if (manager != null) {
                manager.unregisterListener(splashScreen.installStateListener);
            }
            Log.i(
                "mysjdjhdjkh",
                AppLogger.newBuilder("InstallStateUpdatedListener: state: failed ").append(state.installErrorCode()).toString());
        } else {
            Log.i(
                "mysjdjhdjkh",
                AppLogger.newBuilder("InstallStateUpdatedListener: state: ").append(state.installStatus()).toString());
        }
    }

    public InstallStateListener(SplashScreen screen) {
        this.screen = screen;
    }
}
