package compat;

/** Stand-in for the androidx.core class whose static field R8 left a class-initialisation read of in the activity-recreate runnable. */
public final class StateHolder {
    public static Object instance;

    private StateHolder() {
    }
}
