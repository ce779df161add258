// Stand-in for a library-internal end action (not public): runs the action it was made with, once.
package A1;

public class e_2 {
    private Runnable action;

    public e_2(Runnable action) {
        this.action = action;
    }

    public void run() {
        Runnable pending = action;
        action = null;
        if (pending != null) {
            pending.run();
        }
    }
}
