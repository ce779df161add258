/*
 * Wraps a camera control and a completer into a Runnable whose run() passes both to one of three
 * static Camera2CameraControl routines. The routine is selected by the integer kind given at
 * construction.
 */
package app.camera;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import androidx.camera.camera2.interop.Camera2CameraControl;

public final class CameraControlRunnable implements Runnable {

    public final int kind;
    public final Camera2CameraControl control;
    public final Completer completer;

    public CameraControlRunnable(Camera2CameraControl control, Completer completer, int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 runs d and kind 1 runs g. Every other value, not only 2, runs b.
        switch (this.kind) {
            case 0:
                Camera2CameraControl.d(this.control, this.completer);
                return;
            case 1:
                Camera2CameraControl.g(this.control, this.completer);
                return;
            default:
                Camera2CameraControl.b(this.control, this.completer);
                return;
        }
    }
}
