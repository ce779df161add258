// Stand-in for fragment's animation info internals (not public).
package androidx.fragment.app;

public class d_2 extends e_2 {
    public d_2(x_2 operation) {
        super(operation);
    }
}
