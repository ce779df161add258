// Stand-in for CameraX's UseCase (CameraX is not served): the camera it is bound to and its session.
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

public abstract class UseCase {
    public String cameraId;
    public Config config;
    public SessionConfig sessionConfig;

    /** After a session error: a use case still bound to cameraId gets a new session. */
    void resetSession(String cameraId, Config config, Size resolution, SessionConfig failed) {
        if (cameraId != null && cameraId.equals(this.cameraId) && failed == this.sessionConfig) {
            this.config = config;
            this.sessionConfig = new SessionConfig(resolution);
        }
    }
}
