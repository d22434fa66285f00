package database;

/** Stand-in for the Room class whose static field R8 left a class-initialisation read of in DispatchTask case 1. */
public final class InvalidationConfig {
    public static int flags;

    private InvalidationConfig() {
    }
}
