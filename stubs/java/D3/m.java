// Stand-in for Firebase Realtime Database's Repo: holds the in-memory tree and runs the database's
// work in the order it is queued.
package D3;

import L3.l;
import L3.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class m {
    /** The server clock; it fills in server timestamps. */
    public final Clock b = new Clock();
    private Object root;

    public synchronized void l(Runnable work) {
        work.run();
    }

    /** A copy of the value at {@code path}, as a node. */
    public synchronized t_2 read(f_2 path) {
        Object value = new t_2(root).E(path).getValue();
        return value == null ? l.e : new t_2(copy(value, false));
    }

    /** Replaces the value at {@code path}; null removes it. Server values are resolved here. */
    public synchronized void write(f_2 path, Object value) {
        Object stored = copy(value, true);
        if (path.isEmpty()) {
            root = stored;
            return;
        }
        if (!(root instanceof Map)) {
            root = new HashMap<String, Object>();
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> node = (Map<String, Object>) root;
        List<String> keys = path.keys;
        for (String key : keys.subList(0, keys.size() - 1)) {
            Object child = node.get(key);
            if (!(child instanceof Map)) {
                child = new HashMap<String, Object>();
                node.put(key, child);
            }
            @SuppressWarnings("unchecked")
            Map<String, Object> next = (Map<String, Object>) child;
            node = next;
        }
        String last = keys.get(keys.size() - 1);
        if (stored == null) {
            node.remove(last);
        } else {
            node.put(last, stored);
        }
    }

    private Object copy(Object value, boolean resolve) {
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (resolve && map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return b.c();
            }
            Map<String, Object> out = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                Object child = copy(entry.getValue(), resolve);
                if (child != null) {
                    out.put((String) entry.getKey(), child);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (value instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object item : (List<?>) value) {
                out.add(copy(item, resolve));
            }
            return out;
        }
        return value;
    }

    /** Stand-in for the database's server clock. */
    public static final class Clock {
        public long c() {
            return System.currentTimeMillis();
        }
    }
}
