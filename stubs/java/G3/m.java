// Stand-in for Firebase Realtime Database's utilities: their hex digit table.
package G3;

public final class m {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private m() {
    }
}
