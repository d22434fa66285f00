// Stand-in for the ring state inside androidx.swiperefreshlayout's CircularProgressDrawable (private there), under the
// name the app's copy of its animator listener (COKH/AnimationUpdateListener.kt, type 0) uses.
package COKH;

import android.graphics.Color;

public final class IndicatorAnimationData {
    public int[] colors = {Color.BLUE, Color.RED, Color.GREEN};
    public int colorIndex;
    public int color = Color.BLUE;
    public float startTrim;
    public float endTrim;
    public float rotation;
}
