package app.request;

/**
 * Stand-in for Glide's RequestCoordinator.RequestState for the first-commit copy
 * CoordinatedRequest: Glide keeps its isComplete() package-private, and isFinished() is that.
 */
public enum RequestStatus {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    private final boolean finished;

    RequestStatus(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
