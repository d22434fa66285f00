package app.work;

/** Stand-in for WorkManager's WorkSpec (WorkManager is not on this build): the id and the worker class. */
public class WorkSpec {
    public final String id;
    public final String workerClassName;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
