// Stand-in for Firebase Realtime Database's ValidationPath: refuses a write whose path holds a key
// that cannot be stored or that nests deeper than 32 levels.
package D3;

import G3.n_2;
import y3.c_2;

import java.util.Map;

public final class H_2 {
    private final f_2 path;

    public H_2(f_2 path) {
        this.path = path;
    }

    public void h(Object value) {
        for (String key : path.keys) {
            if (n_2.a.matcher(key).find() && !key.equals(".priority")) {
                throw new c_2("Invalid path: " + path);
            }
        }
        if (path.keys.size() + depth(value) > 32) {
            throw new c_2("Path '" + path + "' is more than 32 levels deep");
        }
    }

    private static int depth(Object value) {
        int max = 0;
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                max = Math.max(max, 1 + depth(child));
            }
        }
        return max;
    }
}
