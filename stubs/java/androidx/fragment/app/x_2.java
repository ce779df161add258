// Stand-in for fragment's SpecialEffectsController.Operation internals (not public): an operation
// that runs its completion listeners once when completed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class x_2 {
    public final List<Runnable> completionListeners = new ArrayList<>();
    public boolean isComplete;

    /** Completes the operation. */
    public final void a() {
        if (isComplete) {
            return;
        }
        isComplete = true;
        for (Runnable listener : new ArrayList<>(completionListeners)) {
            listener.run();
        }
        completionListeners.clear();
    }
}
