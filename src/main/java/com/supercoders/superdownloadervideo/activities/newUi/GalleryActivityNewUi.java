package com.supercoders.superdownloadervideo.activities.newUi;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.superdownloadervideo.R;

import app.ads2.InAppAdsPrefs;
import app.callbacks.LockToggleListener;
import app.callbacks.TabPagerAdapter;
import app.download2.GalleryTabSelectedListener;
import app.rating.DialogClickHandler;

/**
 * The gallery of the new UI: the saved videos and images in two tabs (app/callbacks/TabPagerAdapter.java, kept in
 * step with the tabs by app/download2/GalleryTabSelectedListener.java), the lock switch (saved as "isBio" by
 * app/callbacks/LockToggleListener.java; when on, the device's screen lock must be confirmed first) and, until
 * "Don't show again" (app/rating/DialogClickHandler.java kind 2, "istutshownlong"), the tutorial dialog.
 */
public final class GalleryActivityNewUi extends AppCompatActivity {
    private static final int UNLOCK = 1;

    public ViewPager viewPager;
    public boolean lockEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_newui);
        setTitle(R.string.gallery);
        viewPager = findViewById(R.id.viewPager);
        TabLayout tabs = findViewById(R.id.tabLayout);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 2, 1));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new GalleryTabSelectedListener(this));

        SharedPreferences prefs = new InAppAdsPrefs(this).prefs;
        SwitchCompat lock = findViewById(R.id.lockSwitch);
        lockEnabled = prefs.getBoolean("isBio", false);
        lock.setChecked(lockEnabled);
        lock.setOnCheckedChangeListener(new LockToggleListener(this, lock, prefs, 1));
        Intent unlock = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE))
                .createConfirmDeviceCredentialIntent(getString(R.string.unlock_gallery), null);
        if (lockEnabled && unlock != null) {
            startActivityForResult(unlock, UNLOCK);
        }
        if (!prefs.getBoolean("istutshownlong", false)) {
            new AlertDialog.Builder(this).setTitle(R.string.gallery_tutorial_title).setMessage(R.string.gallery_tutorial)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.dont_show_again, new DialogClickHandler(this, 2))
                    .show();
        }
    }

    /** The screen lock was not confirmed: the gallery closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UNLOCK && resultCode != RESULT_OK) {
            finish();
        }
    }
}
