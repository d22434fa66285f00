package androidx.activity;

/**
 * Stand-in for the androidx.activity lambda owner (ComponentDialog's back fallback / the
 * fully-drawn reporter of activity 1.5+; this build has activity 1.2.4) whose static step
 * androidx.activity.TargetTaskRunnable case 1 runs: it runs the owner's pending action once.
 */
public class EJFgt_2 {
    public Runnable pending;

    public EJFgt_2(Runnable pending) {
        this.pending = pending;
    }

    public static void aux(EJFgt_2 owner) {
        Runnable action = owner.pending;
        owner.pending = null;
        if (action != null) {
            action.run();
        }
    }
}
