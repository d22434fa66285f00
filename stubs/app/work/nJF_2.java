package app.work;

/** Stand-in for WorkManager's WorkSpec (WorkManager is not on this build): the id and the worker class. */
public class nJF_2 {
    public final String id;
    public final String workerClassName;

    public nJF_2(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
