package listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.supercoders.superdownloadervideo.activities.InstagramLoginActivity;
import com.supercoders.superdownloadervideo.fragments.DownloadMainFragment;

/**
 * The "log in to Instagram" button of the paste-a-link page's private-link dialogs
 * (app/core/DispatchTask.java with kind 5, app/download/instagram/FragmentActionTask.java through
 * LoginButtonListener with codes 6 to 12): the dialog closes and the Instagram login opens; its
 * result comes back to the page with code 200.
 */
public class FragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final DownloadMainFragment fragment;
    public final int kind;

    public FragmentDialogClickListener(DownloadMainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.startActivityForResult(new Intent(fragment.requireContext(), InstagramLoginActivity.class),
                DownloadMainFragment.LOGIN_REQUEST);
    }
}
