// Stand-in for fragment's special-effect info internals (not public): the operation an effect serves,
// completed when the effect ends.
package androidx.fragment.app;

public class e_2 {
    public final x_2 operation;

    public e_2(x_2 operation) {
        this.operation = operation;
    }

    /** The effect has ended. */
    public final void a() {
        operation.a();
    }
}
