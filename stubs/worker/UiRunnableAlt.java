package worker;

/** Stand-in for WorkManager's ListenableWorker.Result (WorkManager is not on this build). */
public class UiRunnableAlt {
    public static final UiRunnableAlt SUCCESS = new UiRunnableAlt("Success");
    public static final UiRunnableAlt FAILURE = new UiRunnableAlt("Failure");
    public static final UiRunnableAlt RETRY = new UiRunnableAlt("Retry");

    public final String name;

    public UiRunnableAlt(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " {}";
    }
}
