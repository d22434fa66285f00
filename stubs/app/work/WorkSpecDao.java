package app.work;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's WorkSpecDao (WorkManager is not on this build). */
public class WorkSpecDao {
    private final Map<String, WorkSpec> specs = new HashMap<>();

    public synchronized void insert(WorkSpec spec) {
        specs.put(spec.id, spec);
    }

    public synchronized WorkSpec getWorkSpec(String id) {
        return specs.get(id);
    }
}
