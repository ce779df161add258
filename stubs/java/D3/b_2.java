// Stand-in for Firebase Realtime Database's CompoundWrite: the nodes of an update, by relative path.
package D3;

import L3.t_2;

import java.util.Map;
import java.util.TreeMap;

public final class b_2 {
    public final TreeMap<f_2, t_2> a;

    private b_2(TreeMap<f_2, t_2> writes) {
        this.a = writes;
    }

    public static b_2 h(Map<f_2, t_2> writes) {
        return new b_2(new TreeMap<>(writes));
    }
}
