package futures;

/** WorkManager's SettableFuture under the name androidx.activity.TargetTaskRunnable uses for it (see SettableFuture). */
public class ResultFuture extends SettableFuture {
}
