package androidx.lifecycle;

/**
 * Stand-in for ProcessLifecycleOwner (lifecycle-process, not on this build) with the counters and
 * flags its delayed-pause runnable (MultiTaskRunnable case 8) reads, and the registry it dispatches to.
 */
public class ProcessLifecycleOwner implements LifecycleOwner {
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
