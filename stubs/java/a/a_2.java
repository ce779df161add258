// Stand-in for Firebase Realtime Database's priority parsing: a ".priority" value becomes a leaf node.
package a;

import D3.f_2;
import L3.l;
import L3.t_2;

public final class a_2 {
    private a_2() {
    }

    public static t_2 w(f_2 path, Object value) {
        return C1.f_2.a(value, l.e);
    }
}
