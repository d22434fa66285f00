/*
 * Forwards the ad SDK's initialization-complete callback to the static handler of one of two main
 * activities, chosen by kind: 0 goes to the original main screen and any other value to the new-UI
 * main screen.
 */
package app.callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.supercoders.superdownloadervideo.activities.MainActivity;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import androidx.appcompat.app.AppCompatActivity;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * Must match the runtime class of owner, since the callback casts owner to the activity this
     * value selects and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final AppCompatActivity owner;

    public AdInitListener(AppCompatActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        switch (kind) {
            case 0:
                MainActivity.handleAdInitialization((MainActivity) owner, status);
                return;
            default:
                MainActivityNewUi.handleAdInitialization((MainActivityNewUi) owner, status);
                return;
        }
    }
}
