package com.supercoders.superdownloadervideo.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import app.callbacks.ImageLoadListener;
import app.callbacks.ViewClickHandler;
import viewbinding.FullImageBinding;

/**
 * One image full screen, to zoom into (PhotoView): the image of the path or link given as EXTRA_PATH. Glide loads it
 * and app/callbacks/ImageLoadListener.java shows it; the back button closes the screen.
 */
public final class FullImageActivity extends AppCompatActivity {
    public static final String EXTRA_PATH = "path";

    public FullImageBinding views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        views = FullImageBinding.inflate(getLayoutInflater());
        setContentView(views.rootLayout);
        views.backButton.setOnClickListener(new ViewClickHandler(this, 1));
        Glide.with(this).asBitmap().load(getIntent().getStringExtra(EXTRA_PATH))
                .listener(new ImageLoadListener(this)).submit();
    }
}
