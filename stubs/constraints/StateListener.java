package constraints;

/**
 * Stand-in for WorkManager's ConstraintController: the last value of its tracker and the
 * callback it reports to; updateCallback tells the callback whether its work specs are constrained.
 */
public abstract class StateListener {
    public Object currentValue;
    public Object callback;

    public abstract void updateCallback(Object callback, Object value);
}
