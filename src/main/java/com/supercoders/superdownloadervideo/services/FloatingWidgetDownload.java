/*
 * Runs as a service that holds one overlay view for its whole life. onCreate inflates the button,
 * attaches the tap listener and adds the view to the WindowManager. onDestroy removes that same
 * view, so stopping the service is what hides the button. onBind returns null, so the service
 * cannot be bound and is only started and stopped.
 */
package com.supercoders.superdownloadervideo.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.FloatingDownloadClickListener;

import com.superdownloadervideo.R;

/**
 * The floating download button, over other apps while the main screen's check box is ticked: a tap downloads the
 * link on the clipboard (androidx.appcompat.widget.FloatingDownloadClickListener, then androidx/activity/MultiTaskRunnable.java case 9).
 */
public final class FloatingWidgetDownload extends Service {
    private View widget;

    @Override
    public void onCreate() {
        super.onCreate();
        widget = LayoutInflater.from(this).inflate(R.layout.floating_widget, null);
        widget.findViewById(R.id.floating_download).setOnClickListener(new FloatingDownloadClickListener(this));
        // TYPE_APPLICATION_OVERLAY is required from Android O on, and older releases use
        // TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with the app underneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        // With TOP|END gravity, y moves the button 200 pixels down from the top edge.
        params.y = 200;
        getSystemService(WindowManager.class).addView(widget, params);
    }

    @Override
    public void onDestroy() {
        getSystemService(WindowManager.class).removeView(widget);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
