package futures;

/** Stand-in for WorkManager's AbstractFuture.Cancellation: the value a cancelled SettableFuture holds. */
public final class CancelMarker {
    public final boolean interrupted;

    public CancelMarker(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
