package tracking;

/**
 * Stand-in for the trigger state of Room's InvalidationTracker that its auto-close callback
 * (androidx.activity.TargetTaskRunnable case 4) resets: the lock, the initialised flag and the table tracker.
 */
public class InvalidationTrackerState {
    public final Object lock = new Object();
    public boolean initialized;
    public final ObservedTableTracker state;

    public InvalidationTrackerState(int tableCount) {
        this.state = new ObservedTableTracker(tableCount);
    }
}
