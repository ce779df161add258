// Stand-in for CameraX's Camera2CameraControlImpl (CameraX is not served): keeps the capture
// callbacks added to it, each with its executor.
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class Camera2CameraControlImpl {
    public final Map<CameraCaptureCallback, Executor> sessionCallbacks = new HashMap<>();

    /** Adds callback, to be run on executor. */
    public static void i(Camera2CameraControlImpl control, Executor executor, CameraCaptureCallback callback) {
        control.sessionCallbacks.put(callback, executor);
    }
}
