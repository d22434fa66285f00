package tracking;

/** Stand-in for Room's InvalidationTracker.ObservedTableTracker: which tables have triggers, and whether they need syncing. */
public class ObservedTableTracker {
    public final boolean[] flags;
    public boolean needsSync;

    public ObservedTableTracker(int tableCount) {
        this.flags = new boolean[tableCount];
    }
}
