// Stand-in for a merged Firebase helper (not served): the builder of a data transport event, and a
// component container that hands out the components it holds by class.
package e5;

import java.util.HashMap;
import java.util.Map;

public class g_2 implements w3.c_2 {
    private final String transportName;
    private final byte[] payload;
    private final Map<String, String> metadata = new HashMap<>();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public g_2(g2.h_2 event) {
        this.transportName = event.transportName;
        this.payload = event.payload;
        this.metadata.putAll(event.metadata);
    }

    public g_2(Map<Class<?>, Object> components) {
        this.transportName = null;
        this.payload = null;
        this.components.putAll(components);
    }

    /** Adds one metadata entry. */
    public g_2 i(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /** Builds the event. */
    public g2.h_2 k() {
        return new g2.h_2(transportName, payload, metadata);
    }

    @Override
    public Object a(Class type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("Attempting to request an undeclared dependency " + type + ".");
        }
        return component;
    }
}
