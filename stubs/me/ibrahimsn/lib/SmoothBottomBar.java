// Stand-in for the SmoothBottomBar library (not on Maven Central): a bottom bar that shows the items of the menu that
// its layout gives in app:menu, side by side. The active item gets a pill behind its icon and title, which fades in and
// out through COKH.AnimationUpdateListener; a tapped item becomes active and is passed to the OnItemSelectedListener.
package me.ibrahimsn.lib;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import COKH.AnimationUpdateListener;
import bar.BarItem;
import com.superdownloadervideo.R;

import java.util.ArrayList;

public class SmoothBottomBar extends View {
    public interface OnItemSelectedListener {
        boolean onItemSelect(int position);
    }

    private static final int BAR_COLOR = Color.WHITE;
    private static final int PILL_COLOR = Color.rgb(0x3F, 0x51, 0xB5);
    private static final int IDLE_COLOR = Color.DKGRAY;

    private final ArrayList<BarItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator colors = new ArgbEvaluator();
    private int activeIndex;
    private OnItemSelectedListener listener;

    public SmoothBottomBar(Context context) {
        this(context, null);
    }

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the menu attribute is read here: colors, text size and fade duration are constants,
        // unlike the library, which takes them from layout attributes.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothBottomBar);
        int menuRes = a.getResourceId(R.styleable.SmoothBottomBar_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                items.add(new BarItem(menu.getItem(i).getTitle(), menu.getItem(i).getIcon()));
            }
        }
        if (!items.isEmpty()) {
            items.get(0).animatedValue = 255;
        }
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        setBackgroundColor(BAR_COLOR);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        listener = onItemSelectedListener;
    }

    public void setItemActiveIndex(int index) {
        if (index < 0 || index >= items.size() || index == activeIndex) {
            return;
        }
        fade(items.get(activeIndex), 0);
        activeIndex = index;
        fade(items.get(index), 255);
    }

    private void fade(BarItem item, int alpha) {
        ValueAnimator animator = ValueAnimator.ofInt(item.animatedValue, alpha);
        animator.setDuration(200);
        animator.addUpdateListener(new AnimationUpdateListener(this, item));
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !items.isEmpty()) {
            int index = Math.min(items.size() - 1, (int) (event.getX() * items.size() / getWidth()));
            setItemActiveIndex(index);
            if (listener != null) {
                listener.onItemSelect(index);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float itemWidth = getWidth() / (float) items.size();
        float centerY = getHeight() / 2f;
        int iconSize = (int) (20 * density);
        for (int i = 0; i < items.size(); i++) {
            BarItem item = items.get(i);
            float left = i * itemWidth;
            paint.setColor(PILL_COLOR);
            paint.setAlpha(item.animatedValue);
            float inset = 6 * density;
            canvas.drawRoundRect(left + inset, inset, left + itemWidth - inset, getHeight() - inset,
                    getHeight() / 2f, getHeight() / 2f, paint);
            int color = (Integer) colors.evaluate(item.animatedValue / 255f, IDLE_COLOR, Color.WHITE);
            float textX = left + itemWidth / 2f;
            Drawable icon = item.icon;
            if (icon != null) {
                int iconLeft = (int) (left + 12 * density);
                icon.mutate().setTint(color);
                icon.setBounds(iconLeft, (int) (centerY - iconSize / 2f), iconLeft + iconSize, (int) (centerY + iconSize / 2f));
                icon.draw(canvas);
                textX += iconSize / 2f;
            }
            paint.setColor(color);
            canvas.drawText(item.title.toString(), textX, centerY - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
