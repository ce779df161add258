// Stand-in for Firebase Realtime Database's ChildKey: one key of a path.
package L3;

public final class c_2 {
    public final String a;

    private c_2(String key) {
        this.a = key;
    }

    public static c_2 d(String key) {
        return new c_2(key);
    }
}
