// Stand-in for a small internal of an unknown library, under the name the app's copy of its animator listener
// (COKH/AnimationUpdateListener.kt, type 1) uses: three animated numbers, and a listener told of each change.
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
