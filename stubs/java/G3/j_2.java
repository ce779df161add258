// Stand-in for Firebase Realtime Database's push-id generator state: its random source, the last
// timestamp used and the last 12 random suffix digits.
package G3;

import java.util.Random;

public final class j_2 {
    public static final Random a = new Random();
    public static long b = -1L;
    public static final int[] c = new int[12];

    private j_2() {
    }
}
