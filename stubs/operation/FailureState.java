package operation;

import com.bumptech.glide.YhZ_2;

/** Stand-in for WorkManager's Operation.State.FAILURE, with its cause. */
public class FailureState extends YhZ_2 {
    public final Throwable cause;

    public FailureState(Throwable cause) {
        super("FAILURE (" + cause.getMessage() + ")");
        this.cause = cause;
    }
}
