/*
 * Lets calls through the AdComponentViewParentApi interface reach an AdComponentFrameLayout. Each
 * interface method passes its arguments, led by the held layout, to one static access method on
 * AdComponentFrameLayout and returns nothing of its own. The layout is given once at construction
 * and kept in a final field, so one instance serves one layout for its whole life. The class adds
 * no state or checks, so argument rules and call order are those of the access methods.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

public final class AdComponentViewParentImpl implements AdComponentViewParentApi {
    /**
     * The layout every call is routed to. It is set only by the constructor and passed as the
     * first argument of each access method.
     */
    public final AdComponentFrameLayout parentLayout;

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, int index, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$801(this.parentLayout, view, index, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view) {
        AdComponentFrameLayout.access$901(this.parentLayout, view);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, int index) {
        AdComponentFrameLayout.access$1001(this.parentLayout, view, index);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101(this.parentLayout, view, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, int width, int height) {
        AdComponentFrameLayout.access$1201(this.parentLayout, view, width, height);
    }

    /**
     * No null check is made here, so a null layout is handed on to every later access method.
     */
    public AdComponentViewParentImpl(AdComponentFrameLayout adComponentFrameLayout) {
        this.parentLayout = adComponentFrameLayout;
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void bringChildToFront(View view) {
        AdComponentFrameLayout.access$501(this.parentLayout, view);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onAttachedToWindow() {
        AdComponentFrameLayout.access$201(this.parentLayout);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onDetachedFromWindow() {
        AdComponentFrameLayout.access$301(this.parentLayout);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AdComponentFrameLayout.access$101(this.parentLayout, widthMeasureSpec, heightMeasureSpec);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onVisibilityChanged(View view, int visibility) {
        AdComponentFrameLayout.access$701(this.parentLayout, view, visibility);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        AdComponentFrameLayout.access$601(this.parentLayout, hasWindowFocus);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001(this.parentLayout, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void setMeasuredDimension(int measuredWidth, int measuredHeight) {
        AdComponentFrameLayout.access$401(this.parentLayout, measuredWidth, measuredHeight);
    }
}
