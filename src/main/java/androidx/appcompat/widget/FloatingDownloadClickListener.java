package androidx.appcompat.widget;

import android.view.View;

import androidx.activity.MultiTaskRunnable;

import com.supercoders.superdownloadervideo.services.FloatingWidgetDownload;

/**
 * The click listener of the floating download button (services.FloatingWidgetDownload), which
 * androidx/activity/MultiTaskRunnable.java case 9 runs on: a click downloads the link on the clipboard. service is the
 * service.
 */
public final class FloatingDownloadClickListener implements View.OnClickListener {
    public final FloatingWidgetDownload service;

    public FloatingDownloadClickListener(FloatingWidgetDownload service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        new MultiTaskRunnable(this, 9).run();
    }
}
