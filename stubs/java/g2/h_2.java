// Stand-in for Firebase data transport's EventInternal (not served): one event, its payload and
// metadata.
package g2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public h_2(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new HashMap<>(metadata));
    }

    /** A builder holding this event's values. */
    public e5.g_2 c() {
        return new e5.g_2(this);
    }
}
