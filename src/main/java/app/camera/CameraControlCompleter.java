/*
 * Adapts a future resolver onto one of three static Camera2CameraControl routines, chosen by the
 * kind fixed at construction, handing each routine the stored control and the completer.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import androidx.camera.camera2.interop.Camera2CameraControl;

public final class CameraControlCompleter implements Resolver {

    public final int kind;
    public final Camera2CameraControl control;

    public CameraControlCompleter(Camera2CameraControl control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(Completer completer) {
        // Kind 0 calls c and kind 1 calls f. Any other value, including negatives, falls through
        // to h.
        switch (this.kind) {
            case 0:
                return Camera2CameraControl.c(this.control, completer);
            case 1:
                return Camera2CameraControl.f(this.control, completer);
            default:
                return Camera2CameraControl.h(this.control, completer);
        }
    }
}
