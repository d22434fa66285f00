package enums;

/**
 * R8 enum-unboxing helper that WorkIdState uses: the hash of an unboxed WorkInfo.State
 * (1 ENQUEUED .. 6 CANCELLED), which stands for the constant itself.
 */
public final class WorkInfoStates {
    private WorkInfoStates() {
    }

    public static int hashOf(int state) {
        return Integer.hashCode(state);
    }
}
