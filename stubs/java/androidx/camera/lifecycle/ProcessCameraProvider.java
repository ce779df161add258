// Stand-in for CameraX's ProcessCameraProvider (CameraX is not served): ready once its CameraX is.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    public CameraX cameraX;

    /** Binds cameraX and completes with this provider once cameraX is initialised. */
    public static Object a(ProcessCameraProvider provider, Completer completer, CameraX cameraX) {
        provider.cameraX = cameraX;
        cameraX.initFuture.addListener(() -> completer.set(provider), Runnable::run);
        return "ProcessCameraProvider-initializeCameraX";
    }

    /** The future of cameraX's initialisation. */
    public static ListenableFuture b(CameraX cameraX, Void ignored) {
        return cameraX.initFuture;
    }
}
