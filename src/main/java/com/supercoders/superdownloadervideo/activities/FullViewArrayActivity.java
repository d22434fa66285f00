/*
 * Reads the list of paths or links from the intent and pages through it with a ViewPager whose
 * adapter builds one ImageView per entry. The page index is held in currentPosition, which the
 * page-change listener and the previous/next listeners share. Each page's tap hands its own path
 * to the single-image screen.
 */
package com.supercoders.superdownloadervideo.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BottomBarSelectionListener;
import app.callbacks.PagerNavigationClickListener;
import app.callbacks.ViewClickHandler;
import viewbinding.FullViewArrayBinding;

/**
 * Several images full screen, one page each, from the one at EXTRA_POSITION of the paths or links in EXTRA_MEDIA:
 * swipe or use the previous and next buttons (app/callbacks/PagerNavigationClickListener.java); a tap on an image
 * opens it alone to zoom (FullImageActivity); the back button closes the screen.
 */
public final class FullViewArrayActivity extends AppCompatActivity {
    /**
     * Intent extra keys: a string list of paths or links, and the index to start at.
     */
    public static final String EXTRA_MEDIA = "mediaList";
    public static final String EXTRA_POSITION = "position";

    public FullViewArrayBinding binding;
    /**
     * Public so the navigation listeners can read the list size.
     */
    public List<String> mediaList;
    // The page on show, kept by app/callbacks/BottomBarSelectionListener.java kind 0
    public int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FullViewArrayBinding.inflate(getLayoutInflater());
        setContentView(binding.rootLayout);
        mediaList = getIntent().getStringArrayListExtra(EXTRA_MEDIA);
        // A missing extra leaves an empty list, so the pager shows no pages instead of failing on
        // size().
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        binding.viewPager.setAdapter(new MediaPagerAdapter());
        binding.viewPager.addOnPageChangeListener(new BottomBarSelectionListener(this, 0));
        binding.viewPager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        // Read back from the pager after setting it, so it holds the page the pager actually
        // shows, not just the raw extra.
        currentPosition = binding.viewPager.getCurrentItem();
        // Kind 0 moves forward and kind 1 moves back.
        binding.nextButton.setOnClickListener(new PagerNavigationClickListener(this, 0));
        binding.previousButton.setOnClickListener(new PagerNavigationClickListener(this, 1));
        binding.backButton.setOnClickListener(new ViewClickHandler(this, 2));
    }

    private final class MediaPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mediaList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its own ImageView, so identity comparison is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String media = mediaList.get(position);
            ImageView page = new ImageView(container.getContext());
            // The last path segment names the image, e.g. a path ending in a.jpg gives a.jpg.
            page.setContentDescription(Uri.parse(media).getLastPathSegment());
            page.setOnClickListener(v -> startActivity(new Intent(FullViewArrayActivity.this, FullImageActivity.class)
                    .putExtra(FullImageActivity.EXTRA_PATH, media)));
            Glide.with(FullViewArrayActivity.this).load(media).fitCenter().into(page);
            // The view must be in the container before it is returned, or the page stays blank.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages far from the current one are dropped and rebuilt by instantiateItem when they
            // come back.
            container.removeView((View) object);
        }
    }
}
