package app.request;

/**
 * Stand-in for Glide's RequestCoordinator.RequestState under the name that the first-commit copy
 * CoordinatedRequest uses: Glide keeps its isComplete() package-private, and isFinished() is that.
 */
public enum ScraperWebViewClient {
    RUNNING(false),
    PAUSED(false),
    CLEARED(false),
    SUCCESS(true),
    FAILED(true);

    private final boolean finished;

    ScraperWebViewClient(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
