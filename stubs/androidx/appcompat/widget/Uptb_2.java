package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for AppCompat's package-private DropDownListView: NJI is its pending hover-resolve
 * runnable, cleared by that runnable (MultiTaskRunnable case 3) before the drawable state is redone.
 */
public class Uptb_2 extends ListView {
    public Runnable NJI;

    public Uptb_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
