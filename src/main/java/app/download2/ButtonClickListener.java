/*
 * Routes clicks from several views of MainActivityNewUi to the matching static handler on that
 * activity. One listener class serves every button: each instance stores an action code at
 * construction, and onClick selects the handler from that code.
 */
package app.download2;

import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

/**
 * One instance is made per view, and its fields are fixed for the instance's lifetime.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivityNewUi activity;

    public ButtonClickListener(MainActivityNewUi activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 each map to one handler, and any other value, including negative ones,
        // falls through to onCloseClick.
        switch (this.action) {
            case 0:
                MainActivityNewUi.onDownloadClick(this.activity, view);
                return;
            case 1:
                MainActivityNewUi.onPasteClick(this.activity, view);
                return;
            case 2:
                MainActivityNewUi.onSettingsClick(this.activity, view);
                return;
            case 3:
                MainActivityNewUi.onHistoryClick(this.activity, view);
                return;
            case 4:
                MainActivityNewUi.onSubscribeClick(this.activity, view);
                return;
            case 5:
                MainActivityNewUi.onShareClick(this.activity, view);
                return;
            case 6:
                MainActivityNewUi.onMenuClick(this.activity, view);
                return;
            default:
                MainActivityNewUi.onCloseClick(this.activity, view);
                return;
        }
    }
}
