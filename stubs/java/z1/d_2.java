// Stand-in for WorkManager's ConstraintController internals (private tracker).
package z1;

public class d_2 {
    public final A1.f_2 a;

    public d_2(A1.f_2 tracker) {
        this.a = tracker;
    }
}
