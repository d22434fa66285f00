package app.request;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

// Runs a primary and a fallback request under one shared lock.
public final class CoordinatedRequest implements RequestCoordinator, Request {
    public final RequestCoordinator parent;
    public final Object lock;
    public volatile Request primary;
    public volatile Request fallback;
    /**
     * Tracks only the primary child; status is the coordinator's own state and follows the
     * fallback.
     */
    public RequestStatus primaryStatus;
    public RequestStatus status;
    public boolean isBusy;

    public CoordinatedRequest(Object lock, RequestCoordinator parent) {
        // Both statuses start as CLEARED, so isCleared() is true until begin().
        RequestStatus clearedStatus = RequestStatus.CLEARED;
        this.primaryStatus = clearedStatus;
        this.status = clearedStatus;
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean canNotifyStatusChanged(Request request) {
        synchronized (this.lock) {
            boolean canNotifyOK;
            RequestCoordinator parent = CoordinatedRequest.this.parent;
            if (parent != null) {
                canNotifyOK = parent.canNotifyStatusChanged(this);
            } else {
                canNotifyOK = true;
            }

            // Only the fallback may report status changes, and only while neither child has a
            // resource; the primary, or any call the parent refuses, gets false.
            if (canNotifyOK && request.equals(CoordinatedRequest.this.fallback)) {
                boolean isAnyResourceSet = this.isAnyResourceSet();
                return !isAnyResourceSet;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(Request other) {
        // Two coordinators match when their fallbacks and then their primaries are equivalent, and
        // a null child on this side matches only a null child. Unlike the other methods, this one
        // takes no lock.
        if (!(other instanceof CoordinatedRequest)) {
            return false;
        } else {
            CoordinatedRequest coordinatedRequest = (CoordinatedRequest) other;
            boolean fallbackEquivalent;
            if (this.fallback == null) {
                fallbackEquivalent = coordinatedRequest.fallback == null;
            } else {
                fallbackEquivalent = this.fallback.isEquivalentTo(coordinatedRequest.fallback);
            }
            if (fallbackEquivalent) {
                boolean primaryEquivalent;
                if (this.primary == null) {
                    primaryEquivalent = coordinatedRequest.primary == null;
                } else {
                    primaryEquivalent = this.primary.isEquivalentTo(coordinatedRequest.primary);
                }
                boolean equivalent = primaryEquivalent;
                return equivalent;
            }
        }
        return false;
    }

    @Override
    public final void begin() {
        RequestStatus running = RequestStatus.RUNNING;
        synchronized (lock) {
            this.isBusy = true;

            try {
                // The primary starts only if the coordinator has not succeeded and the primary is
                // not already running; the fallback starts whenever its status is not RUNNING.
                if (this.status != RequestStatus.SUCCESS &&
                        this.primaryStatus != running) {
                    this.primaryStatus = running;
                    this.primary.begin();
                }

                // a clear() while the primary starts resets isBusy and skips the fallback
                if (this.isBusy && this.status != running) {
                    this.status = running;
                    this.fallback.begin();
                }
            } finally {
                this.isBusy = false;
            }

        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            return status == RequestStatus.RUNNING;
        }
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return this.status == RequestStatus.SUCCESS;
        }
    }

    @Override
    public final boolean isCleared() {
        synchronized (lock) {
            return this.status == RequestStatus.CLEARED;
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            this.isBusy = false;
            status = RequestStatus.CLEARED;
            // Both statuses become CLEARED and both children are cleared, even a child that had
            // finished.
            primaryStatus = status;
            primary.clear();
            fallback.clear();
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        RequestStatus success = RequestStatus.SUCCESS;
        synchronized (lock) {
            // A primary success is only recorded; the parent hears of success only from the
            // fallback.
            if (request.equals(primary)) {
                primaryStatus = success;
            } else {
                this.status = success;
                if (CoordinatedRequest.this.parent != null) {
                    CoordinatedRequest.this.parent.onRequestSuccess(this);
                }
                // Once the fallback succeeds, a primary whose status is not finished is cleared; a
                // finished primary is left as it is.
                if (!this.primaryStatus.isFinished()) {
                    primary.clear();
                }
            }
        }
    }

    @Override
    public final void onRequestFailed(Request other) {
        RequestStatus failed = RequestStatus.FAILED;
        synchronized (lock) {
            // Any request other than the fallback counts as the primary failing; that failure is
            // recorded but not reported to the parent.
            if (!other.equals(fallback)) {
                primaryStatus = failed;
            } else {
                status = failed;
                if (parent != null) {
                    parent.onRequestFailed(this);
                }
            }
        }
    }

    @Override
    public final void pause() {
        RequestStatus paused = RequestStatus.PAUSED;
        synchronized (lock) {
            // Only children whose status is not finished are paused, so a completed child keeps
            // its result state.
            if (!primaryStatus.isFinished()) {
                primaryStatus = paused;
                primary.pause();
            }
            if (!status.isFinished()) {
                status = paused;
                fallback.pause();
            }
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        // Walks up the parent chain; a coordinator with no parent is its own root.
        synchronized (lock) {
            RequestCoordinator requestCoordinator = CoordinatedRequest.this.parent;
            RequestCoordinator root;
            if (requestCoordinator != null) {
                root = requestCoordinator.getRoot();
            } else {
                root = this;
            }
            return root;
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            boolean isOK;
            RequestCoordinator requestCoordinator = CoordinatedRequest.this.parent;
            if (requestCoordinator != null) {
                isOK = requestCoordinator.canNotifyCleared(this);
            } else {
                isOK = true;
            }
            boolean canNotify;
            // Clearing may be reported only by the fallback, and not while the coordinator is
            // paused.
            if (isOK && request.equals(CoordinatedRequest.this.fallback) && (CoordinatedRequest.this.status != RequestStatus.PAUSED)) {
                canNotify = true;
            } else {
                canNotify = false;
            }
            return canNotify;
        }
    }

    @Override
    public final boolean canSetImage(Request other) {
        synchronized (lock) {
            boolean canNotify;
            RequestCoordinator parent = CoordinatedRequest.this.parent;
            if (parent != null) {
                canNotify = parent.canSetImage(this);
            } else {
                canNotify = true;
            }
            // The fallback may set its image whenever the parent allows; the primary may do so
            // only until the coordinator's status is SUCCESS.
            return canNotify && (other.equals(CoordinatedRequest.this.fallback) || CoordinatedRequest.this.status != RequestStatus.SUCCESS);
        }
    }

    @Override
    public final boolean isAnyResourceSet() {
        synchronized (lock) {
            // Short-circuits: the fallback is not asked if the primary already has a resource.
            return this.primary.isAnyResourceSet() || this.fallback.isAnyResourceSet();
        }
    }
}
