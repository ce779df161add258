// Stand-in for Firebase Realtime Database's IndexedNode: wraps the node a snapshot reads.
package L3;

public final class n_2 {
    public final t_2 a;

    private n_2(t_2 node) {
        this.a = node;
    }

    public static n_2 d(t_2 node) {
        return new n_2(node);
    }
}
