// Stand-in for a small internal of an unknown library, under the name the app's copy of its animator listener
// (COKH/AnimationUpdateListener.kt, type 1) uses: which of the three numbers of a tab.TabHolder an animation changes.
package tab;

public enum TabField {
    FIRST,
    SECOND,
    THIRD
}
