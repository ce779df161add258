// Stand-in for CameraX's SessionConfig (CameraX is not served): the session a use case runs, and its
// error listener.
package androidx.camera.core.impl;

import android.util.Size;

public final class SessionConfig {
    public final Size resolution;

    public SessionConfig(Size resolution) {
        this.resolution = resolution;
    }

    public enum SessionError {
        SESSION_ERROR_SURFACE_NEEDS_RESET,
        SESSION_ERROR_UNKNOWN
    }

    public interface ErrorListener {
        void onError(SessionConfig sessionConfig, SessionError error);
    }
}
