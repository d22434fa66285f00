package constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.ArrayList;
import java.util.List;

import model.Trackers;

/**
 * Stand-in for WorkManager's WorkConstraintsTracker (WorkManager is not on this build). The trackers
 * stand-in holds no constraint controllers, so no work spec has an unmet constraint.
 */
public class ConstraintChecker {
    public final Trackers trackers;
    public final ConstraintTrackingWorker callback;
    private final List specs = new ArrayList();

    public ConstraintChecker(Trackers trackers, ConstraintTrackingWorker callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void replace(List workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        return true;
    }
}
