/*
 * Handles the outcomes of Play in-app update tasks on the splash screen. Kind 0 checks whether a
 * developer-triggered update is already in progress and, if so, resumes it as an immediate update.
 * Any other kind logs the availability and version code, starts an immediate update when one is
 * available and allowed, and otherwise lets the splash screen continue to the main screen. A task
 * failure, for either kind, prints the error and continues to the main screen, so a failed check
 * does not stop the app from moving on.
 */
package app.callbacks;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.supercoders.superdownloadervideo.activities.SplashScreen;

import java.util.Objects;

import util.AppLogger;

public final class UpdateTaskListener implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final SplashScreen screen;

    @Override
    public final void onFailure(Exception e) {
        // Failure handling ignores kind; both kinds share this path.
        SplashScreen screen = this.screen;
        Objects.requireNonNull(screen);
        e.printStackTrace();
        screen.proceedToMain();
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                SplashScreen screen = this.screen;
                AppUpdateInfo info = (AppUpdateInfo) result;
                // The same request code is passed to startUpdateFlowForResult, so the update
                // flow's result returns to the splash screen under this code.
                int requestCode = SplashScreen.requestCode;
                Objects.requireNonNull(screen);
                // 3: an update is already in progress, resume it
                if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    try {
                        // IMMEDIATE runs the full-screen update flow; if it cannot be launched,
                        // the exception is only printed.
                        screen.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, screen, requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                // Whether or not an update was resumed, this branch does not call proceedToMain.
                return;
            }
            default: {
                SplashScreen screen = this.screen;
                AppUpdateInfo info = (AppUpdateInfo) result;
                int requestCode = SplashScreen.requestCode;
                Objects.requireNonNull(screen);
                // Logs the raw availability value and the version code offered by the store, under
                // a fixed tag prefix.
                System.out.println(AppLogger.newBuilder("mysjdjhdjkh ").append(info.updateAvailability()).toString());
                System.out.println(AppLogger.newBuilder("mysjdjhdjkh ").append(info.availableVersionCode()).toString());
                // 2: an update is available; start it only if the immediate flow is allowed
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    try {
                        screen.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, screen, requestCode);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                        // If the flow cannot be launched, startup continues as if no update
                        // existed.
                        screen.proceedToMain();
                    }
                } else {
                    // Reached when no update is available or the immediate type is not allowed,
                    // and startup continues to the main screen.
                    screen.proceedToMain();
                }
                return;
            }
        }
    }

    public UpdateTaskListener(SplashScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
