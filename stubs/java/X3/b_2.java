// Stand-in for a Firebase internal value (not served) passed from one listener on to others.
package X3;

public final class b_2 {
    public final Object a;

    public b_2(Object value) {
        this.a = value;
    }
}
