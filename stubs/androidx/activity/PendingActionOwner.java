package androidx.activity;

/**
 * Stand-in for the androidx.activity lambda owner (ComponentDialog's back fallback / the
 * fully-drawn reporter of activity 1.5+; this build has activity 1.2.4) whose static step
 * androidx.activity.TargetTaskRunnable case 1 runs: it runs the owner's pending action once.
 */
public class PendingActionOwner {
    public Runnable pending;

    public PendingActionOwner(Runnable pending) {
        this.pending = pending;
    }

    public static void runPending(PendingActionOwner owner) {
        Runnable action = owner.pending;
        owner.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
