package tracking;

/** Stand-in for Room's InvalidationTracker.ObservedTableTracker: which tables have triggers, and whether they need syncing. */
public class ConstraintState {
    public final boolean[] flags;
    public boolean needsSync;

    public ConstraintState(int tableCount) {
        this.flags = new boolean[tableCount];
    }
}
