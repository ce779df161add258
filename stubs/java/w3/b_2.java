// Stand-in for Firebase components' Component (not served): the factory that makes it.
package w3;

public final class b_2 {
    public final d_2 f;

    public b_2(d_2 factory) {
        this.f = factory;
    }
}
