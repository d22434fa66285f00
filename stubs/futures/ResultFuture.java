package futures;

/** WorkManager's SettableFuture under the name androidx.activity.YhZ_2 uses for it (see SettableFuture). */
public class ResultFuture extends SettableFuture {
}
