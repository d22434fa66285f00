/*
 * Turns a click on a menu item into a call to one of the activity's static menu handlers, passing
 * along the menu dialog and the clicked view. Each instance holds an action code fixed at
 * construction, and onClick dispatches on it.
 */
package app.download2;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the handler in onClick: each value from 0 to 8 maps to one handler, and any other
     * value, negative ones included, reaches onMenuPremiumClick.
     */
    public final int action;
    public final Dialog dialog;
    public final MainActivityNewUi activity;

    // Constructor for: MainActivityNewUi activity, Dialog dialog, int action
    public ActionClickListener(MainActivityNewUi activity, Dialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    // Constructor for: Dialog dialog, MainActivityNewUi activity
    public ActionClickListener(Dialog dialog, MainActivityNewUi activity) {
        // This shortcut constructor fixes the action at 0, so its clicks always go to
        // onMenuCloseClick.
        this.action = 0;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // The close handler takes the dialog before the activity, unlike every other case
                // in this switch.
                MainActivityNewUi.onMenuCloseClick(this.dialog, this.activity, v);
                break;
            case 1:
                MainActivityNewUi.onMenuHomeClick(this.activity, this.dialog, v);
                break;
            case 2:
                MainActivityNewUi.onMenuGalleryClick(this.activity, this.dialog, v);
                break;
            case 3:
                MainActivityNewUi.onMenuSettingsClick(this.activity, this.dialog, v);
                break;
            case 4:
                MainActivityNewUi.onMenuShareClick(this.activity, this.dialog, v);
                break;
            case 5:
                MainActivityNewUi.onMenuRateClick(this.activity, this.dialog, v);
                break;
            case 6:
                MainActivityNewUi.onMenuPrivacyClick(this.activity, this.dialog, v);
                break;
            case 7:
                MainActivityNewUi.onMenuFeedbackClick(this.activity, this.dialog, v);
                break;
            case 8:
                MainActivityNewUi.onMenuHowToClick(this.activity, this.dialog, v);
                break;
            default:
                // Example: an action of 9 or -1 lands here.
                MainActivityNewUi.onMenuPremiumClick(this.activity, this.dialog, v);
                break;
        }
    }
}
