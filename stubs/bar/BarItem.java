// Stand-in for SmoothBottomBar's item type (not on Maven Central), under the name the app's Kotlin listener uses: one
// menu entry of the bar; animatedValue is the alpha (0..255) of its active look, which COKH.AnimationUpdateListener
// animates.
package bar;

import android.graphics.drawable.Drawable;

public final class BarItem {
    public final CharSequence title;
    public final Drawable icon;
    public int animatedValue;

    public BarItem(CharSequence title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
