package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.StateListDrawable;

/**
 * Stand-in for AppCompat's AnimatedStateListDrawableCompat, whose constructor from a constant state
 * AppCompat keeps package-private: a state-list drawable built on a BaseDrawableState.
 */
public class ThemedDrawable extends StateListDrawable {
    public final BaseDrawableState state;
    public final Resources resources;

    public ThemedDrawable(BaseDrawableState state, Resources resources) {
        this.state = state;
        this.resources = resources;
    }
}
