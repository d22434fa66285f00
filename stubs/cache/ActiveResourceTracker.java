package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide's package-private ActiveResources: the resources in use, held weakly, and the
 * queue its cleanup loop (MultiTaskRunnable case 18) drains.
 */
public class ActiveResourceTracker {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceReference> activeEngineResources = new HashMap<>();

    public synchronized void activate(Object key, Object resource) {
        activeEngineResources.put(key, new ResourceReference(key, resource, referenceQueue));
    }

    /** Forgets a collected resource, unless its key has meanwhile been activated again. */
    public synchronized void cleanupReference(ResourceReference reference) {
        if (activeEngineResources.get(reference.key) == reference) {
            activeEngineResources.remove(reference.key);
        }
    }
}
