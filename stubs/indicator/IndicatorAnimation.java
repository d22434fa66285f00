// Stand-in for AutoImageSlider's page-indicator animation type (not on Maven Central), under the name the app uses.
// SliderView draws the current page's dot as a worm (a stretched dot) for WORM.
package indicator;

public enum IndicatorAnimation {
    WORM
}
