// Stand-in for Google's data-transport runtime (com.google.android.datatransport:transport-runtime): no event upload
// here; only the pieces that the app's copies of its lambdas (androidx/activity/TargetTaskRunnable case 7, app/core/DispatchTask
// kind 7) use. This file: the start-up scheduler, whose guard runs a critical section.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import compat.WorkInitTask;

public final class WorkInitializer {
    public final Guard guard = new Guard();

    public static final class Guard {
        /** Runs the section under this guard's lock and returns its result. */
        public synchronized Object runCriticalSection(WorkInitTask section) {
            return section.execute();
        }
    }
}
