/*
 * Handles a click on a bottom-sheet dialog's controls according to the mode given at construction:
 * mode 1 opens the sheet fully, while mode 0 and every other value cancel the dialog.
 */
package app.downloader;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int mode;

    public BottomSheetClickListener(BottomSheetDialog dialog, int mode){
        this.mode=mode;
        this.dialog=dialog;
    }

    //下面是弹窗的点击事件，为弹窗添加点击事件

    @Override
    public void onClick(View v) {
        switch(mode){
            case 0:
                dialog.cancel();
                break;
            case 1:
                // Setting the expanded state and an automatic peek height makes the sheet show its
                // whole content rather than a collapsed preview.
                BottomSheetBehavior behavior = dialog.getBehavior();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
                break;
            default:
                this.dialog.cancel();
        }

    }
}
