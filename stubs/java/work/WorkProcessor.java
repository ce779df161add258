// Stand-in for WorkManager's Processor internals (private lock, runner map and listeners).
package work;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps work runners by id, beside a lock and a list of listeners.
 */
public class WorkProcessor {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
    private final Map<String, WorkRunner> runners = new HashMap<>();

    public void putRunner(String id, WorkRunner runner) {
        runners.put(id, runner);
    }

    public WorkRunner getRunner(String id) {
        return runners.get(id);
    }

    public void removeRunner(String id) {
        runners.remove(id);
    }
}
