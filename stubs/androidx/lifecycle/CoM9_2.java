package androidx.lifecycle;

/**
 * Stand-in for ProcessLifecycleOwner (lifecycle-process, not on this build) with the counters and
 * flags its delayed-pause runnable (MultiTaskRunnable case 8) reads: CoB resumed count, coVde
 * started count, cOC pause sent, COX stop sent, nJF the registry it dispatches to.
 */
public class CoM9_2 implements LifecycleOwner {
    public int CoB;
    public int coVde;
    public boolean cOC = true;
    public boolean COX = true;
    public final LifecycleRegistry nJF = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return nJF;
    }
}
