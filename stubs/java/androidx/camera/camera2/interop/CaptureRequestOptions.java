// Stand-in for CameraX's CaptureRequestOptions (CameraX is not served): its builder copies options.
package androidx.camera.camera2.interop;

import androidx.camera.core.impl.Config;

import java.util.HashMap;
import java.util.Map;

public final class CaptureRequestOptions {
    private CaptureRequestOptions() {
    }

    public static final class Builder {
        public final Map<Config.Option, Object> options = new HashMap<>();

        /** Copies option's value from config into builder; keeps walking. */
        public static boolean a(Builder builder, Config config, Config.Option option) {
            builder.options.put(option, config.retrieveOption(option));
            return true;
        }
    }
}
