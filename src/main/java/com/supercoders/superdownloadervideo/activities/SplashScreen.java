package com.supercoders.superdownloadervideo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.supercoders.superdownloadervideo.activities.newUi.MainActivityNewUi;
import com.superdownloadervideo.R;

import app.callbacks.InstallStateListener;
import app.callbacks.PiracyCheckCallback;
import app.callbacks.UpdateTaskListener;
import app.downloader.fetch.SiteFetchThread;

/**
 * The launcher: runs the piracy check, picks the start-up value on a background thread, asks the
 * store for an app update, then opens the main screen.
 */
public final class SplashScreen extends AppCompatActivity {
    // Request code of the immediate update flow
    public static int requestCode = 1001;

    public AppUpdateManager appUpdateManager;
    public InstallStateUpdatedListener installStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new PiracyChecker(this).callback(new PiracyCheckCallback()).start();
        new SiteFetchThread(this, 1).start();
        appUpdateManager = AppUpdateManagerFactory.create(this);
        installStateListener = new InstallStateListener(this);
        appUpdateManager.registerListener(installStateListener);
        UpdateTaskListener updateCheck = new UpdateTaskListener(this, 1);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(updateCheck).addOnFailureListener(updateCheck);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An immediate update left half-way (the app was put aside) is taken up again.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateTaskListener(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update flow ended without installing (declined or failed): the app goes on.
        if (requestCode == SplashScreen.requestCode && resultCode != RESULT_OK) {
            proceedToMain();
        }
    }

    @Override
    protected void onDestroy() {
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    public void proceedToMain() {
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivityNewUi.class));
        finish();
    }

    /** Called on the setup thread when picking the start-up value failed; the start goes on. */
    public void onSetupFailed() {
        Log.w("SplashScreen", "start-up setup failed");
    }
}
