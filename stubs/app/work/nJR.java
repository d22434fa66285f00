package app.work;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's WorkSpecDao (WorkManager is not on this build); EJFgt is getWorkSpec. */
public class nJR {
    private final Map<String, nJF_2> specs = new HashMap<>();

    public synchronized void insert(nJF_2 spec) {
        specs.put(spec.id, spec);
    }

    public synchronized nJF_2 EJFgt(String id) {
        return specs.get(id);
    }
}
