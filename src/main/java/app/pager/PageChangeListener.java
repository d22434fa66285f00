/*
 * Callbacks for page selection, scroll state changes and scroll progress with a fractional offset.
 */
package app.pager;

public interface PageChangeListener {
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);
}
