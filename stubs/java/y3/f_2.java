// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory database per process.
package y3;

import D3.m;

public final class f_2 {
    private static f_2 instance;
    private final m repo = new m();

    private f_2() {
    }

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** The reference at {@code path}. */
    public d_2 b(String path) {
        return new d_2(repo, new D3.f_2(path));
    }
}
