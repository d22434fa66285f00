/*
 * Gives the login button of the private-link dialogs its own type, with the fragment and code
 * passed straight to FragmentDialogClickListener.
 */
package app.download.instagram;

import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

import listeners.FragmentDialogClickListener;

/** The login button of FragmentActionTask's private-link dialogs: listeners.FragmentDialogClickListener. */
public final class LoginButtonListener extends FragmentDialogClickListener {
    public LoginButtonListener(DownloadMainFragment fragment, int code) {
        super(fragment, code);
    }
}
