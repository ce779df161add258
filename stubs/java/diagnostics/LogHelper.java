// Stand-in for Firebase data transport's Logging (not served): debug lines under "TRuntime.".
package diagnostics;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void debug(Object value, String tag, String format) {
        String fullTag = "TRuntime.".concat(tag);
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, value));
        }
    }
}
