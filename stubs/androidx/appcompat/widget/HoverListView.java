package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for AppCompat's package-private DropDownListView: resolveHoverRunnable is its pending
 * hover-resolve runnable, cleared by that runnable (MultiTaskRunnable case 3) before the drawable
 * state is redone.
 */
public class HoverListView extends ListView {
    public Runnable resolveHoverRunnable;

    public HoverListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
