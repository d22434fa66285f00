package trackers;

/** Stand-in for WorkManager's ConstraintTracker: the current state it hands to its listeners. */
public class StateTracker {
    public volatile Object currentState;
}
