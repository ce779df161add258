// Stand-in for CameraX's CameraCaptureCallback (CameraX is not served).
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
}
