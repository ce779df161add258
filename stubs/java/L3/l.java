// Stand-in for Firebase Realtime Database's EmptyNode: the node where no value is stored.
package L3;

public final class l extends t_2 {
    public static final l e = new l();

    private l() {
        super(null);
    }
}
