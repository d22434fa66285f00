package operation;

/** Stand-in for WorkManager's Operation.State.FAILURE, with its cause. */
public class FailureState extends Operation.State {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        super("FAILURE (" + cause.getMessage() + ")");
        this.cause = cause;
    }
}
