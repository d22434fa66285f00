package com.supercoders.superdownloadervideo.activities;

import android.app.KeyguardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import app.ads2.InAppAdsPrefs;
import app.callbacks.BottomBarSelectionListener;
import app.callbacks.LockToggleListener;
import app.callbacks.TabPagerAdapter;
import app.rating.DialogClickHandler;
import viewbinding.GalleryBinding;

/**
 * The gallery of the old UI: the saved videos and images in two pages (app/callbacks/TabPagerAdapter.java) picked
 * with the bottom bar, which follows the pager through app/callbacks/BottomBarSelectionListener.java kind 1; the lock
 * switch (saved as "isBio" by app/callbacks/LockToggleListener.java; when on, the device's screen lock must be
 * confirmed first) and, until "Don't show again" (app/rating/DialogClickHandler.java kind 1, "istutshownlong"), the
 * tutorial dialog.
 */
public final class GalleryActivity extends AppCompatActivity {
    private static final int UNLOCK = 1;

    public GalleryBinding binding;
    public boolean lockEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = GalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        setTitle(R.string.gallery);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), 2, 1));
        binding.viewPager.addOnPageChangeListener(new BottomBarSelectionListener(this, 1));
        binding.bottomBar.setOnItemSelectedListener(position -> {
            binding.viewPager.setCurrentItem(position);
            return true;
        });

        SharedPreferences prefs = new InAppAdsPrefs(this).prefs;
        lockEnabled = prefs.getBoolean("isBio", false);
        binding.lockSwitch.setChecked(lockEnabled);
        binding.lockSwitch.setOnCheckedChangeListener(new LockToggleListener(this, binding.lockSwitch, prefs, 0));
        Intent unlock = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE))
                .createConfirmDeviceCredentialIntent(getString(R.string.unlock_gallery), null);
        if (lockEnabled && unlock != null) {
            startActivityForResult(unlock, UNLOCK);
        }
        if (!prefs.getBoolean("istutshownlong", false)) {
            new AlertDialog.Builder(this).setTitle(R.string.gallery_tutorial_title).setMessage(R.string.gallery_tutorial)
                    .setPositiveButton(R.string.ok, null)
                    .setNegativeButton(R.string.dont_show_again, new DialogClickHandler(this, 1))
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
