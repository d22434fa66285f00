package operation;

import com.bumptech.glide.YhZ_2;

/** Stand-in for WorkManager's Operation (WorkManager is not on this build): the in-progress state. */
public interface Operation {
    YhZ_2 IN_PROGRESS = new YhZ_2("IN_PROGRESS");
}
