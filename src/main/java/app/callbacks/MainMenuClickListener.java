/*
 * Routes clicks on a menu dialog's items to static MainActivity handlers, one per mode. Each click
 * passes on the activity and dialog captured at construction together with the clicked view.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    /**
     * Modes 0 to 7 select the home, gallery, settings, share, rate, privacy, feedback and how-to
     * handlers. Every other value reaches the close handler.
     */
    public final int mode;

    public MainMenuClickListener(MainActivity activity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode){
            case 0:
                MainActivity.onMenuHomeClick(this.activity, this.dialog, view);
                break;
            case 1:
                MainActivity.onMenuGalleryClick(this.activity, this.dialog, view);
                break;
            case 2:
                MainActivity.onMenuSettingsClick(this.activity, this.dialog, view);
                break;
            case 3:
                MainActivity.onMenuShareClick(this.activity, this.dialog, view);
                break;
            case 4:
                MainActivity.onMenuRateClick(this.activity, this.dialog, view);
                break;
            case 5:
                MainActivity.onMenuPrivacyClick(this.activity, this.dialog, view);
                break;
            case 6:
                MainActivity.onMenuFeedbackClick(this.activity, this.dialog, view);
                break;
            case 7:
                MainActivity.onMenuHowToClick(this.activity, this.dialog, view);
                break;
            default:
                // Because the default holds the close action, a mode outside 0 to 7 runs the close
                // handler instead of failing, so a new menu item needs its own case before this
                // one.
                MainActivity.onMenuCloseClick(this.activity, this.dialog, view);
                break;
        }

    }
}
