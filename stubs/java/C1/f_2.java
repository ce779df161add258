// Stand-in for Firebase Realtime Database's node builder: makes a node from a written value (the
// stand-in keeps no priorities).
package C1;

import L3.l;
import L3.t_2;

public final class f_2 {
    private f_2() {
    }

    public static t_2 a(Object value, t_2 priority) {
        Object plain = H3.b_2.f(value);
        return plain == null ? l.e : new t_2(plain);
    }
}
