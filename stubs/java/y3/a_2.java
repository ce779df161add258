// Stand-in for Firebase Realtime Database's DataSnapshot: the node read at a reference.
package y3;

import L3.n_2;

public final class a_2 {
    public final n_2 a;
    public final d_2 b;

    public a_2(d_2 ref, n_2 node) {
        this.b = ref;
        this.a = node;
    }
}
