package operation;

/** Stand-in for WorkManager's Operation.State.SUCCESS. */
public class SuccessState extends Operation.State {
    public SuccessState() {
        super("SUCCESS");
    }
}
