package operation;

import com.bumptech.glide.YhZ_2;

/** Stand-in for WorkManager's Operation.State.SUCCESS. */
public class SuccessState extends YhZ_2 {
    public SuccessState() {
        super("SUCCESS");
    }
}
