// Stand-in for androidx.swiperefreshlayout's CircularProgressDrawable internals (package-private there), under the name
// the app's copy of its animator listener (COKH/AnimationUpdateListener.kt, type 0) uses: a spinning arc whose colour
// and shape follow the animation's ratio (0..1 per turn).
package COKH;

import android.animation.ArgbEvaluator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class IndicatorDrawable extends Drawable {
    public final IndicatorAnimationData data = new IndicatorAnimationData();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public IndicatorDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
    }

    /** In the last quarter of a turn the colour blends into the next one. */
    public void updatePosition(float ratio, IndicatorAnimationData ring) {
        int from = ring.colors[ring.colorIndex];
        int to = ring.colors[(ring.colorIndex + 1) % ring.colors.length];
        ring.color = ratio > 0.75f ? (Integer) evaluator.evaluate((ratio - 0.75f) / 0.25f, from, to) : from;
    }

    /** The arc grows in the first half of a turn and shrinks in the second; the last frame moves to the next colour. */
    public void updateShape(float ratio, IndicatorAnimationData ring, boolean lastFrame) {
        ring.rotation = ratio * 360f;
        ring.startTrim = ratio < 0.5f ? 0f : (ratio - 0.5f) * 1.6f;
        ring.endTrim = ratio < 0.5f ? 0.05f + ratio * 1.6f : 0.85f;
        if (lastFrame) {
            ring.colorIndex = (ring.colorIndex + 1) % ring.colors.length;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        bounds.inset(paint.getStrokeWidth(), paint.getStrokeWidth());
        paint.setColor(data.color);
        canvas.drawArc(bounds, data.rotation + data.startTrim * 360f - 90f,
                Math.max(1f, (data.endTrim - data.startTrim) * 360f), false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
