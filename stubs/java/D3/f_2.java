// Stand-in for Firebase Realtime Database's Path: the keys from the root to a node.
package D3;

import L3.c_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class f_2 implements Comparable<f_2> {
    public final List<String> keys;

    public f_2(String path) {
        List<String> list = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                list.add(key);
            }
        }
        keys = Collections.unmodifiableList(list);
    }

    private f_2(List<String> head, List<String> tail) {
        List<String> list = new ArrayList<>(head);
        list.addAll(tail);
        keys = Collections.unmodifiableList(list);
    }

    /** The path of {@code child} below this one. */
    public f_2 d(f_2 child) {
        return new f_2(keys, child.keys);
    }

    /** The path of the child {@code key} below this one. */
    public f_2 e(c_2 key) {
        return new f_2(keys, Arrays.asList(key.a));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The last key, or null for the root. */
    public c_2 h() {
        return keys.isEmpty() ? null : c_2.d(keys.get(keys.size() - 1));
    }

    /** Orders paths key by key, a parent before its children. */
    public int f(f_2 other) {
        int n = Math.min(keys.size(), other.keys.size());
        for (int i = 0; i < n; i++) {
            int c = keys.get(i).compareTo(other.keys.get(i));
            if (c != 0) {
                return c;
            }
        }
        return Integer.compare(keys.size(), other.keys.size());
    }

    /** Whether {@code other} is this path or lies below it. */
    public boolean g(f_2 other) {
        return other.keys.size() >= keys.size() && other.keys.subList(0, keys.size()).equals(keys);
    }

    @Override
    public int compareTo(f_2 other) {
        return f(other);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && ((f_2) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
