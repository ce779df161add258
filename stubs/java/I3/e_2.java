// Stand-in for Firebase Realtime Database's immutable sorted map: only its empty instance is read.
package I3;

public final class e_2 {
    public static final e_2 f = new e_2();

    private e_2() {
    }
}
