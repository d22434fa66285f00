package worker;

/** Stand-in for WorkManager's ListenableWorker.Result (WorkManager is not on this build). */
public class WorkerResult {
    public static final WorkerResult SUCCESS = new WorkerResult("Success");
    public static final WorkerResult FAILURE = new WorkerResult("Failure");
    public static final WorkerResult RETRY = new WorkerResult("Retry");

    public final String name;

    public WorkerResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " {}";
    }
}
