// Stand-in for a window-library internal value (not public) handed to a callback.
package y1;

public final class c_2 {
    public final Object a;

    public c_2(Object value) {
        this.a = value;
    }
}
