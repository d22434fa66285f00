// Stand-in for what type 1 of the app's animator listener copy (COKH/AnimationUpdateListener.kt) animates: a state of
// three numbers, one of which each animation sets, and a listener told of each change.
package tab;

public class TabHolder {
    public static final class State {
        public int first;
        public int second;
        public int third;
    }

    public interface Listener {
        void onChanged(State state);
    }

    public final State state = new State();
    public Listener listener;
}
