/*
 * Forwards a view click to one of two static handlers on DownloadMainFragmentNewUi. Kind 0 goes to
 * onDownloadClick and any other kind goes to onStoryClick, and each receives the fragment and the
 * clicked view.
 */
package app.download2;

import android.view.View;

import com.supercoders.superdownloadervideo.activities.newUi.DownloadMainFragmentNewUi;

public final class DownloadClickListener implements View.OnClickListener {


    public final int kind;
    public final DownloadMainFragmentNewUi fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DownloadMainFragmentNewUi.onDownloadClick(this.fragment, view);
                return;
            default:
                DownloadMainFragmentNewUi.onStoryClick(this.fragment, view);
                return;
        }
    }

    public DownloadClickListener( DownloadMainFragmentNewUi fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
