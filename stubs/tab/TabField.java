// Stand-in for the argument of type 1 of the app's animator listener copy (COKH/AnimationUpdateListener.kt): which of
// the three numbers of a tab.TabHolder an animation changes.
package tab;

public enum TabField {
    FIRST,
    SECOND,
    THIRD
}
