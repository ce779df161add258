// Stand-in for a merged Firebase internal (not served): a registry of components by class.
package registry;

import java.util.HashMap;
import java.util.Map;

import components.ComponentLookup;

public class SharedRegistry implements ComponentLookup {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    @Override
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
