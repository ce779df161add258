// Stand-in for WorkManager's ConstraintTracker internals (private lock and listener set): tracking
// stops when its last listener goes.
package A1;

import java.util.LinkedHashSet;

public class f_2 {
    public final Object c = new Object();
    public final LinkedHashSet d = new LinkedHashSet();
    public boolean tracking;

    /** Stops tracking. */
    public void d() {
        tracking = false;
    }
}
