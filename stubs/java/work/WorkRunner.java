// Stand-in for WorkManager's WorkerWrapper internals (package-private work spec).
package work;

import androidx.work.impl.model.WorkSpec;

public class WorkRunner {
    public final WorkSpec spec;

    public WorkRunner(WorkSpec spec) {
        this.spec = spec;
    }
}
