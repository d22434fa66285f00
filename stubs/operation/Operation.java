package operation;

/** Stand-in for WorkManager's Operation (WorkManager is not on this build): its State and the in-progress state. */
public interface Operation {
    State IN_PROGRESS = new State("IN_PROGRESS");

    /** Operation.State; operation.SuccessState and operation.FailureState are its outcomes. */
    class State {
        public final String name;

        public State(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
