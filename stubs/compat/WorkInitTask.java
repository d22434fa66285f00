// Part of the data-transport stand-in (see com.google.android.datatransport.runtime.scheduling.jobscheduling
// .WorkInitializer): the critical section that schedules stored events for upload. The stand-in stores no event, so
// there is nothing to schedule.
package compat;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

public final class WorkInitTask {
    public final WorkInitializer initializer;
    public final int kind;

    public WorkInitTask(WorkInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    public Object execute() {
        return null;
    }
}
