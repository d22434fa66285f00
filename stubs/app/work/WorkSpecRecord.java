package app.work;

/** Stand-in for the WorkManager WorkSpec companion field that R8 left a class-initialisation read of in SwitchFunction kind 0. */
public final class WorkSpecRecord {
    public static int defaultState;

    private WorkSpecRecord() {
    }
}
