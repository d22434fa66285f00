package app.pager;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * Per-child layout data for PagerView pages and decor views.
 */
public final class PagerLayoutParams extends ViewGroup.LayoutParams {
    public int childIndex;
    public int gravity;
    public boolean isDecor;
    public boolean needsMeasure;
    public int position;
    public float weight;

    public PagerLayoutParams() {
        // By default a child fills the pager in both directions.
        super(MATCH_PARENT, MATCH_PARENT);
        this.weight = 0.0f;
    }

    public PagerLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.weight = 0.0f;
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, PagerView.layoutAttrs);
        // Reads the gravity from index 0 of PagerView.layoutAttrs. If it is absent, it falls back
        // to Gravity.TOP.
        this.gravity = attributes.getInteger(0, Gravity.TOP);
        // The TypedArray must be recycled once read.
        attributes.recycle();
    }
}
