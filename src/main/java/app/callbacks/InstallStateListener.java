package app.callbacks;

import android.util.Log;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.supercoders.superdownloadervideo.activities.SplashScreen;

import app.text.AppLogger;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final SplashScreen screen;

    @Override
    public final void onStateUpdate(Object o) {
        InstallState state = (InstallState) o;
        if (state.ahx() == 11) {
            Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: download complete");
        } else if (state.ahx() == 4) {
            SplashScreen splashScreen = this.screen;
            AppUpdateManager manager = splashScreen.appUpdateManager;
            if (manager != null) {
                manager.YhZ(splashScreen.installStateListener);
            }
            Log.i("mysjdjhdjkh", "InstallStateUpdatedListener: state: installed");
        } else if (state.ahx() == 5) {
            SplashScreen splashScreen = this.screen;
            AppUpdateManager manager = splashScreen.appUpdateManager;
            if (manager != null) {
                manager.YhZ(splashScreen.installStateListener);
            }
            Log.i(
                "mysjdjhdjkh",
                AppLogger.newBuilder("InstallStateUpdatedListener: state: failed ").append(state.Ahx()).toString());
        } else {
            Log.i(
                "mysjdjhdjkh",
                AppLogger.newBuilder("InstallStateUpdatedListener: state: ").append(state.ahx()).toString());
        }
    }

    public InstallStateListener(SplashScreen screen) {
        this.screen = screen;
    }
}
