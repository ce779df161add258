// Stand-in for a Firebase internal listener (not served): told of each value.
package X3;

public interface a_2 {
    void c(b_2 value);
}
