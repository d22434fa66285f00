package app.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for AppCompat's package-private StateListDrawableCompat.StateListState, the constant
 * state that ThemedDrawableState (a copy of AnimatedStateListDrawableCompat's state) extends.
 */
public abstract class BaseDrawableState extends Drawable.ConstantState {
    public final ThemedDrawable owner;
    public final Resources resources;
    public int changingConfigurations;

    protected BaseDrawableState(BaseDrawableState original, ThemedDrawable owner, Resources resources) {
        this.owner = owner;
        this.resources = resources != null ? resources : original != null ? original.resources : null;
        if (original != null) {
            this.changingConfigurations = original.changingConfigurations;
        }
    }

    /** Called when the owning drawable is mutated, so that shared caches can be copied. */
    public void mutate() {
    }

    @Override
    public int getChangingConfigurations() {
        return changingConfigurations;
    }
}
