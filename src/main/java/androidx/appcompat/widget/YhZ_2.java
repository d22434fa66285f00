package androidx.appcompat.widget;

import android.view.View;

import androidx.activity.MultiTaskRunnable;

/**
 * The click listener of the floating download button (services.FloatingWidgetDownload), under the name that
 * androidx/activity/MultiTaskRunnable.java case 9 gives it: a click downloads the link on the clipboard. cOC is the
 * service.
 */
public final class YhZ_2 implements View.OnClickListener {
    public final Object cOC;

    public YhZ_2(Object service) {
        this.cOC = service;
    }

    @Override
    public void onClick(View view) {
        new MultiTaskRunnable(this, 9).run();
    }
}
