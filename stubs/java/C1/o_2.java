// Stand-in for a window-library internal target (not public) of a callback.
package C1;

public final class o_2 {
}
