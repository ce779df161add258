// Stand-in for CameraX's Preview (CameraX is not served).
package androidx.camera.core;

import android.util.Size;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;

public final class Preview extends UseCase {
    public static void a(Preview preview, String cameraId, PreviewConfig config, Size resolution, SessionConfig sessionConfig, SessionConfig.SessionError error) {
        preview.resetSession(cameraId, config, resolution, sessionConfig);
    }
}
