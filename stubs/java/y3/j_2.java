// Stand-in for Firebase Realtime Database's ServerValue: the placeholder the database replaces with
// its own time when the write is stored.
package y3;

import java.util.Collections;
import java.util.Map;

public final class j_2 {
    public static final Map<String, String> a = Collections.singletonMap(".sv", "timestamp");

    private j_2() {
    }
}
