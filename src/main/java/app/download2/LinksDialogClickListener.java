/*
 * Sends a dialog button click to one of two static activity handlers, forwarding the dialog, the
 * activity, a shared ObjectRef of links, a URL string and the clicked view.
 */
package app.download2;

import android.app.Dialog;
import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;

import kotlin.jvm.internal.Ref;

public final class LinksDialogClickListener implements View.OnClickListener {

    /**
     * A value of 0 calls onLinksDialogButtonClick0, and any other value calls
     * onLinksDialogButtonClick1.
     */
    public final int kind;
    public final Dialog dialog;
    public final MainActivityNewUi activity;
    /**
     * This box is shared by reference, so the handler sees whatever the box holds at click time,
     * not at construction.
     */
    public final Ref.ObjectRef links;
    public final String url;

    // Constructor
    public LinksDialogClickListener(
            Dialog dialog,
            MainActivityNewUi activity,
            Ref.ObjectRef links,
            String url,
            int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
        this.links = links;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivityNewUi.onLinksDialogButtonClick0(this.dialog, this.activity, this.links, this.url, view);
                break;
            default:
                MainActivityNewUi.onLinksDialogButtonClick1(this.dialog, this.activity, this.links, this.url, view);
                break;
        }
    }
}
