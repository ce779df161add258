// Stand-in for Firebase Realtime Database's key validation: refuses keys with characters a path
// cannot hold.
package G3;

import y3.c_2;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public final class n_2 {
    /**
     * Firebase also refuses keys that hold ASCII control characters; this stub's pattern lets them
     * through.
     */
    public static final Pattern a = Pattern.compile("[\\[\\]\\.#$/]");

    private n_2() {
    }

    public static void c(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                String key = (String) entry.getKey();
                boolean special = key.equals(".sv") || key.equals(".value") || key.equals(".priority");
                if (!special && (key.isEmpty() || a.matcher(key).find())) {
                    throw new c_2("Invalid key: " + key);
                }
                c(entry.getValue());
            }
        } else if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                c(item);
            }
        }
    }
}
