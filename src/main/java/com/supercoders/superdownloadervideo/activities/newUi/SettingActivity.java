package com.supercoders.superdownloadervideo.activities.newUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

import app.download2.SettingClickListener;

/**
 * The settings screen, opened from both main screens: more apps, rate, share, feedback, about and privacy policy,
 * each through app/download2/SettingClickListener.java in its mode 0 to 5.
 */
public final class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitle(R.string.settings);
        int[] entries = {R.id.moreapps, R.id.rateus, R.id.shareapp, R.id.feedback, R.id.aboutus, R.id.privacypolicy};
        for (int mode = 0; mode < entries.length; mode++) {
            findViewById(entries[mode]).setOnClickListener(new SettingClickListener(this, mode));
        }
    }
}
