package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.api.AdComponentFrameLayout;
import com.facebook.ads.internal.api.AdComponentViewParentApi;

/**
 * Each override forwards to a static AdComponentFrameLayout accessor, passing parentLayout first
 * and every other argument unchanged. This class keeps no state besides that layout.
 */
public final class AdComponentViewParentImpl implements AdComponentViewParentApi {
    /**
     * Set only in the constructor. Every method below passes it on, so it must be non-null before
     * any callback arrives.
     */
    public final AdComponentFrameLayout parentLayout;

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        // The index and layout params go through as given, with no range check here.
        AdComponentFrameLayout.access$801(this.parentLayout, view, i, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view) {
        AdComponentFrameLayout.access$901(this.parentLayout, view);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, int i) {
        AdComponentFrameLayout.access$1001(this.parentLayout, view, i);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$1101(this.parentLayout, view, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void addView(View view, int i, int i2) {
        AdComponentFrameLayout.access$1201(this.parentLayout, view, i, i2);
    }

    /**
     * Binds this parent to one layout for its whole life; it is never swapped.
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
    public final void onMeasure(int i, int i2) {
        // The measure specs reach the layout exactly as received.
        AdComponentFrameLayout.access$101(this.parentLayout, i, i2);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onVisibilityChanged(View view, int i) {
        AdComponentFrameLayout.access$701(this.parentLayout, view, i);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void onWindowFocusChanged(boolean z) {
        AdComponentFrameLayout.access$601(this.parentLayout, z);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        AdComponentFrameLayout.access$001(this.parentLayout, layoutParams);
    }

    @Override // com.facebook.ads.internal.api.AdComponentViewParentApi
    public final void setMeasuredDimension(int i, int i2) {
        // The width and height pass through unchanged, so they keep whatever units and range the
        // caller used.
        AdComponentFrameLayout.access$401(this.parentLayout, i, i2);
    }
}
