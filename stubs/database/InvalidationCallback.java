package database;

/**
 * Stand-in for Room's MultiInstanceInvalidationClient (Room is not on this build): the registry
 * whose observers a remote invalidation is handed to (DispatchTask case 1).
 */
public class InvalidationCallback {
    public final TableObserverRegistry registry;

    public InvalidationCallback(TableObserverRegistry registry) {
        this.registry = registry;
    }
}
