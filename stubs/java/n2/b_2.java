// Stand-in for Firebase data transport's PersistedEvent (not served): a stored event and its id.
package n2;

public final class b_2 {
    public final long a;
    public final g2.i_2 b;
    public final g2.h_2 c;

    public b_2(long id, g2.i_2 context, g2.h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
