package app.callbacks;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.supercoders.superdownloadervideo.activities.SplashScreen;

import java.util.Objects;

import app.text.AppLogger;

public final class UpdateTaskListener implements OnSuccessListener, OnFailureListener {
    public final int kind;
    public final SplashScreen screen;

    @Override
    public final void onFailure(Exception e) {
        SplashScreen screen = this.screen;
        int requestCode = SplashScreen.requestCode;
        Objects.requireNonNull(screen);
        e.printStackTrace();
        screen.proceedToMain();
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 0: {
                SplashScreen screen = this.screen;
                AppUpdateInfo info = (AppUpdateInfo) o;
                int requestCode = SplashScreen.requestCode;
                Objects.requireNonNull(screen);
                // 3: an update is already in progress, resume it
                if (info.Ahx == 3) {
                    try {
                        screen.appUpdateManager.ahx(info, screen);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                SplashScreen screen = this.screen;
                AppUpdateInfo info = (AppUpdateInfo) o;
                int requestCode = SplashScreen.requestCode;
                Objects.requireNonNull(screen);
                System.out.println(AppLogger.newBuilder("mysjdjhdjkh ").append(info.Ahx).toString());
                System.out.println(AppLogger.newBuilder("mysjdjhdjkh ").append(info.aux).toString());
                // 2: an update is available; start it only if the immediate flow is allowed
                if (info.Ahx == 2 && (info.aux(AppUpdateOptions.ahx(1)) == null ? 0 : 1) != 0) {
                    try {
                        screen.appUpdateManager.ahx(info, screen);
                    } catch (IntentSender.SendIntentException e) {
                        e.printStackTrace();
                    }
                } else {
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
