package future;

/** WorkManager's SettableFuture under the name WorkSpecHolder uses for it (see futures.SettableFuture). */
public class SettableFuture extends futures.SettableFuture {
}
