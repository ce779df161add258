// Stand-in for CameraX's Config (CameraX is not served): a set of options read by id.
package androidx.camera.core.impl;

import java.util.HashMap;
import java.util.Map;

public class Config {
    public final Map<Option, Object> values = new HashMap<>();

    /** The value stored for option, or null. */
    public Object retrieveOption(Option option) {
        return values.get(option);
    }

    /** One option key. */
    public static final class Option {
        public final String id;

        public Option(String id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return id;
        }
    }

    /** Told of each option a walk over a Config meets; false stops the walk. */
    public interface OptionMatcher {
        boolean onOptionMatched(Option option);
    }
}
