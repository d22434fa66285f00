// Stand-in for AutoImageSlider's page animation type (not on Maven Central), under the name the app uses: each value
// is the PageTransformer that SliderView.setSliderTransformAnimation hands to its pager.
package app.pager;

import android.view.View;

public enum SliderTransformAnimation implements PageTransformer {
    /** Pages slide side by side; a page more than one width away is hidden. */
    SIMPLETRANSFORMATION;

    @Override
    public void transformPage(View view, float position) {
        view.setAlpha(Math.abs(position) < 1.0f ? 1.0f : 0.0f);
    }
}
