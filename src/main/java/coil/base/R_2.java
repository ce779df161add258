/*
 * Holds a single int resource id in a nested id class that cannot be instantiated.
 */
package coil.base;

public final class R_2 {
    private R_2() {
    }

    public static final class id {
        public static int coil_request_manager = 0x7f0a00a8;

        private id() {
        }
    }
}
