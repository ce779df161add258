// Stand-in for Firebase Realtime Database's Node: an immutable value of the tree (a leaf, or a map of
// children by key).
package L3;

import D3.f_2;

import java.util.Map;

public class t_2 {
    private final Object value;

    public t_2(Object value) {
        this.value = value;
    }

    /** The node at {@code path} below this one; the empty node where nothing is stored. */
    public t_2 E(f_2 path) {
        Object current = value;
        for (String key : path.keys) {
            if (!(current instanceof Map)) {
                return l.e;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current == null ? l.e : new t_2(current);
    }

    public Object getValue() {
        return value;
    }
}
