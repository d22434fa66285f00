// Stand-in for AutoImageSlider's SliderView (not on Maven Central): a frame that shows the slider adapter's pages in
// the library's pager (app.pager.PagerView), made endless by app.pager2.InfinitePagerAdapter, with a row of dots for
// the real pages. As a Runnable it moves to the next page and posts itself again on handler after scrollTimeInMillis
// ms, so a caller starts the auto cycle by posting it there.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.pager.AdPagerAdapter;
import app.pager.PageChangeListener;
import app.pager.PagerView;
import app.pager.SliderTransformAnimation;
import app.pager2.InfinitePagerAdapter;
import indicator.IndicatorAnimation;

public class SliderView extends FrameLayout implements Runnable, PageChangeListener {
    /** The handler the auto cycle runs on. */
    public Handler handler = new Handler(Looper.getMainLooper());
    /** Time between two pages of the auto cycle, in ms. */
    public int scrollTimeInMillis = 2000;

    private final PagerView pager;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private InfinitePagerAdapter adapter;
    private IndicatorAnimation indicatorAnimation;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new PagerView(context);
        pager.addOnPageChangeListener(this);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(AdPagerAdapter sliderAdapter) {
        adapter = new InfinitePagerAdapter(sliderAdapter);
        pager.setAdapter(adapter);
        invalidate();
    }

    public void setIndicatorAnimation(IndicatorAnimation animation) {
        indicatorAnimation = animation;
        invalidate();
    }

    public void setSliderTransformAnimation(SliderTransformAnimation animation) {
        pager.setPageTransformer(animation);
    }

    @Override
    public void run() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            int next = pager.getCurrentItem() + 1;
            pager.setCurrentItem(next < count ? next : 0, next < count);
        }
        handler.postDelayed(this, scrollTimeInMillis);
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int pages = adapter == null ? 0 : adapter.getRealCount();
        if (pages < 2) {
            return;
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float step = 4 * radius;
        float x = (getWidth() - (pages - 1) * step) / 2;
        float y = getHeight() - 3 * radius;
        int selected = adapter.getRealPosition(pager.getCurrentItem());
        for (int i = 0; i < pages; i++, x += step) {
            boolean current = i == selected;
            dotPaint.setColor(current ? Color.WHITE : Color.GRAY);
            float stretch = current && indicatorAnimation == IndicatorAnimation.WORM ? radius : 0;
            canvas.drawRoundRect(x - radius - stretch, y - radius, x + radius + stretch, y + radius, radius, radius, dotPaint);
        }
    }
}
