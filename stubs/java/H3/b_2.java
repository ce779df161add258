// Stand-in for Firebase Realtime Database's class mapper: turns written values into plain Java values
// (maps, lists, strings, numbers, booleans) and read values back into the type asked for.
package H3;

import y3.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    public static Object f(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new c_2("Maps with non-string keys are not supported");
                }
                map.put((String) entry.getKey(), f(entry.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(f(item));
            }
            return list;
        }
        // Custom objects are refused here, unlike the library, which maps them to maps through
        // their getters and public fields.
        throw new c_2("Values of type " + value.getClass().getName() + " cannot be stored");
    }

    public static <T> T b(Class<T> type, Object value) {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return type.cast(value);
        }
        // Gives back only a value that already has the asked type; the library also builds custom
        // classes from maps and converts between number types.
        throw new c_2("Failed to convert value of type " + value.getClass().getName() + " to " + type.getSimpleName());
    }
}
