/*
 * A static screen that only inflates the about layout and sets its title from a string resource.
 */
package com.supercoders.superdownloadervideo.activities.newUi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.superdownloadervideo.R;

/** The about screen, opened from the settings (app/download2/SettingClickListener.java mode 4). */
public final class AboutUsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle(R.string.about_us);
    }
}
