/*
 * Mutable record of a pager item's key, position, offset, width factor and scrolling flag.
 */
package app.pager;

public final class ItemInfo {
    public Object item;
    public float offset;
    public int position;
    public float widthFactor;
    public boolean scrolling;
}
