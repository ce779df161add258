// Stand-in for a window-library internal callback (not public): told of a value for a target.
package y1;

public interface e_2 {
    void c(C1.o_2 target, c_2 value);
}
